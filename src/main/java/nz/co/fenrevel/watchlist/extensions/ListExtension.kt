package nz.co.fenrevel.watchlist.extensions

/**
 * True when both lists hold the same elements in any order (both null counts as equal).
 */
infix fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    return when {
        this == null && other == null -> true
        this == null || other == null || size != other.size -> false
        else -> groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
    }
}
