/*
 * Tells whether the clean car price shown is an asking price or an estimate.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

enum class CleanCarPriceType {
    ASKING_PRICE,
    ESTIMATED_PRICE
}
