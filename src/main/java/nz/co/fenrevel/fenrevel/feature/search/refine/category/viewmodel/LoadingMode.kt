/*
 * The five values that LoadingModeResolver.getLoadingMode can return.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

enum class LoadingMode {
    API_FIRST,
    DB_FIRST,
    API_ONLY,
    DB_ONLY,
    PROPERTY_HACK
}
