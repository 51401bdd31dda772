package nz.co.fenrevel.watchlist.data.domain

/**
 * Who a collection is shared with: the member's own role and how many members the collection has.
 */
data class CollectionSharing(
    val userRole: UserRole,
    val memberCount: Int
) {
    fun isShared(): Boolean = memberCount > 1
}
