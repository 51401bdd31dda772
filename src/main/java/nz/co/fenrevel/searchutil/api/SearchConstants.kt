package nz.co.fenrevel.searchutil.api

/**
 * Values shared by the search infos.
 */
object SearchConstants {

    /**
     * Search parameters that the "Any" filter doesn't apply to: paging, the keywords, what the
     * response should hold, and the parameters that tie a search to a member, deal or query.
     */
    val anyFilteredRestrictedList: Set<String> = setOf(
        "rows",
        "page",
        "search_string",
        "return_metadata",
        "return_variants",
        "return_super_features",
        "return_collections",
        "member_listing",
        "deal_promotion_id",
        "rsqid"
    )
}
