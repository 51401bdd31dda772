package nz.co.fenrevel.fenrevel.util.search

/**
 * Says which parameters a search returns: none, all, or location only.
 */
enum class SearchReturnParameterCount {
    None,
    All,
    Location
}
