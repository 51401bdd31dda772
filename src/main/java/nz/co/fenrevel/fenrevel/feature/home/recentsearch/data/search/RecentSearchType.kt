/*
 * Maps each recent search type to the text value it carries.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search

enum class RecentSearchType(val value: String) {
    MOTORS("Motors"),
    PROPERTY("All")
}
