package nz.co.fenrevel.fenrevel.feature.search.model

/**
 * For Search Results RecyclerView.
 */
interface IsFullSpan
