package nz.co.fenrevel.watchlist.watchlist.network

/**
 * The API answered but did not do what was asked; description is the API's own text, when given.
 */
class APIResponseException(val description: String?) : Exception(description)
