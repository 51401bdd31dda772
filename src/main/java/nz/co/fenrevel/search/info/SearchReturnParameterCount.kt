/*
 * Three values for a search's returned parameter count: None, All, Location.
 */
package nz.co.fenrevel.search.info

enum class SearchReturnParameterCount {
    None,
    All,
    Location
}
