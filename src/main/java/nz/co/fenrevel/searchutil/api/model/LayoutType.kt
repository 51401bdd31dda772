package nz.co.fenrevel.searchutil.api.model

/**
 * The search util api's name for the search results layout; one enum serves both names.
 */
typealias LayoutType = nz.co.fenrevel.search.api.LayoutType
