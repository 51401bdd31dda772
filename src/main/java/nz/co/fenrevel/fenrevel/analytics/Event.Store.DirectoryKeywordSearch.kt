package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a store directory search with the raw text, which may be empty.
 */
data class DirectoryKeywordSearch(
    // The phrase in the textbox
    val storeQuery: String
) : Event()
