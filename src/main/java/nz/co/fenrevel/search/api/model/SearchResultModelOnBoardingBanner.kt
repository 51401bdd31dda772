package nz.co.fenrevel.search.api.model

import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan

/**
 * Marker for the onboarding banners of the search results; each takes the full row.
 */
interface SearchResultModelOnBoardingBanner : SearchResultModel, IsFullSpan
