/*
 * Exposes a per-member lookup of the map search Show More variant.
 */
package nz.co.fenrevel.mapsearch.api.config

interface MapSearchSubConfigApi {
    fun getShowMoreVariant(memberId: Long): ShowMoreVariant
}
