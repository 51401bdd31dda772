/*
 * Declares the callbacks a place-bid screen sends back for user input, such as edits to the bid
 * amount and its options, learn-more requests, the place-bid click, and notice that a dialog
 * message has been shown.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent

internal interface PlaceBidScreenActions {
    fun onBidValueChanged(value: Double?)
    fun onShippingOptionChanged(option: String)
    fun onAutoBidChanged(isEnabled: Boolean)
    fun onOutbidEmailChanged(isEnabled: Boolean)
    fun onBidAgainstMyselfChanged(isEnabled: Boolean)
    fun showLearnMoreComponent(learnMoreComponent: LearnMoreComponent)
    fun onPlaceBidClick()
    fun onLearnMoreClick(url: String)
    fun onDialogMessageDisplayed()
}
