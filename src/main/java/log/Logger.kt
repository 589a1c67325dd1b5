package log

/** Second name of [logging.Logger]. */
object Logger {

    val instance: Logger get() = this

    @JvmStatic
    fun log(msg: String?) = logging.Logger.log(msg)

    @JvmStatic
    fun error(msg: String?) = logging.Logger.error(msg)
}
