package app.click

/** The home add sheet's hook before its action: nothing to do. */
object HomePageBottomSheetCallback : () -> Unit {
    /**
     * Has no effect, so the sheet's action runs unchanged.
     */
    override fun invoke() {}
}
