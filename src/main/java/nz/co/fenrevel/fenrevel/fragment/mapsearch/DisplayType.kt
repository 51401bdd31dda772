/*
 * Lists the two ways results can be displayed: as a gallery or on a map.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

enum class DisplayType {
    GALLERY,
    MAP
}
