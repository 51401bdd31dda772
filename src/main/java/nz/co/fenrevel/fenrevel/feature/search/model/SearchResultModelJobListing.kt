package nz.co.fenrevel.fenrevel.feature.search.model

/**
 * Marker
 */
sealed class SearchResultModelJobListing : SearchResultModel()
