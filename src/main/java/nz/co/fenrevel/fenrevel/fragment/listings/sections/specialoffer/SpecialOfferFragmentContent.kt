/*
 * Builds SpecialOfferScreen from the fragment's offer data and dealer name, sending enquiry clicks
 * back to the fragment with the offer title and passing the optional website callback straight
 * through.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer

import androidx.compose.runtime.Composable

internal class SpecialOfferFragmentContent(
    private val fragment: SpecialOfferFragment,
    private val showWebsiteButton: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        val specialOfferData = fragment.specialOfferData()
        // Calls specialOfferData() again at click time instead of reusing the value read above.
        val onEnquireAboutThisOfferClicked = {
            fragment.onEnquireAboutThisOfferClicked(fragment.specialOfferData().title)
        }
        val dealerName = fragment.dealerNameText()
        SpecialOfferScreen(
            specialOffer = specialOfferData,
            onEnquireAboutThisOfferClicked = onEnquireAboutThisOfferClicked,
            onVisitWebsiteClicked = showWebsiteButton,
            dealerName = dealerName
        )
    }
}
