/*
 * Lists the two ways search results can be laid out.
 */
package nz.co.fenrevel.koru.sdui.search.ui

enum class SearchResultsLayout {
    GALLERY, LIST
}
