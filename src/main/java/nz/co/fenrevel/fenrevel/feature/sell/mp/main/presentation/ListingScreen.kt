/*
 * Listing-flow screens, each with the analytics step name and step number it reports.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

internal enum class ListingScreen(val stepName: String, val step: Int) {
    WHAT_ARE_YOU_SELLING("what_are_you_selling", 1),
    GET_THE_BEST_SPOT_FOR_YOUR_LISTING("get_the_best_spot_for_your_listing", 2)
}
