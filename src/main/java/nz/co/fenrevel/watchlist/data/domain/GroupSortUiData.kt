package nz.co.fenrevel.watchlist.data.domain

/**
 * A collection's listings sorted into groups and sub-groups, each under its own heading.
 */
data class GroupSortUiData(
    val listings: List<Group>
) {
    data class Group(
        val collectionGroupHeader: String?,
        val subGroups: List<SubGroup>?
    )

    data class SubGroup(
        val collectionSubGroupHeader: String?,
        val listings: List<CollectionListing>
    )
}
