package nz.co.fenrevel.fenrevel.feature.search.model

/**
 * Marker
 */
sealed class SearchResultModelOnBoardingBanner : SearchResultModel(), IsFullSpan
