/*
 * Enumerates two kinds of viewing time, RENTI and VIEWING_TIMES, with no extra data.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

enum class ViewingTimeType {
    RENTI, VIEWING_TIMES
}
