/*
 * The three layouts search results can be shown in.
 */
package nz.co.fenrevel.search.api

enum class LayoutType { GALLERY, LIST, MAP }
