package nz.co.fenrevel.search.api.model

/**
 * Marker for the jobs rows of the search results (gold, silver and bronze listings and the save
 * search call to action).
 */
interface SearchResultModelJobListing : SearchResultModel
