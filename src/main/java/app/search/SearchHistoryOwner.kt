package app.search

/** Holds the page that a search-history chip was shown on (the search screen). */
interface SearchHistoryOwner {
    /**
     * Typed Any?, so callers must cast it and handle null.
     */
    val searchPage: Any?
}
