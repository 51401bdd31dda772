package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils

import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

/**
 * Taps on the suggested for you cards, with the card's position in the carousel.
 */
interface SuggestedForYouCallback {
    fun onSuggestedForYouClicked(data: SuggestedForYouUIData, index: Int)

    fun onSuggestedForYouWatchlistTap(data: SuggestedForYouUIData, index: Int)
}
