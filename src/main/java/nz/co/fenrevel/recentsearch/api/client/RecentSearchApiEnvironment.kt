package nz.co.fenrevel.recentsearch.api.client

/**
 * The base url of the REST api the recent searches are read from.
 */
data class RecentSearchApiEnvironment(val url: String)
