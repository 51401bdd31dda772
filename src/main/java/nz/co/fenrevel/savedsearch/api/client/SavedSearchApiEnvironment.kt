package nz.co.fenrevel.savedsearch.api.client

/**
 * The base url of the REST api the saved searches are read from.
 */
data class SavedSearchApiEnvironment(val url: String)
