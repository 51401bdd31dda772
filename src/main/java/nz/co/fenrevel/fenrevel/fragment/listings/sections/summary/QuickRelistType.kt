/*
 * Two quick relist options: keep the current price or lower it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

enum class QuickRelistType {
    KEEP_PRICE,
    LOWERED_PRICE
}
