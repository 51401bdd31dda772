package nz.co.fenrevel.watchlist.data.network.model

/**
 * A collection's sort order: [value] is the API's sort_order value, as the collection's refine
 * options give it.
 */
data class SortOption(val value: String) {
    /**
     * The sort's name as the screen shows it: its value's words, e.g. "Closing Soon".
     */
    val displayName: String
        get() = value.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")

    companion object {
        val CLOSING_SOON = SortOption("ClosingSoon")

        fun fromValue(value: String): SortOption = SortOption(value)
    }
}
