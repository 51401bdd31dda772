/*
 * Three singleton search layouts, mapped by an exhaustive when to the lowercase strings sent as
 * analytics values.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

sealed class SearchLayoutType {
    object Map : SearchLayoutType()
    object List : SearchLayoutType()
    object Gallery : SearchLayoutType()
}

fun SearchLayoutType.toAnalyticsValue() = when (this) {
    SearchLayoutType.List -> "list"
    SearchLayoutType.Map -> "map"
    SearchLayoutType.Gallery -> "gallery"
}
