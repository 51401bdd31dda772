/*
 * Callbacks for contact actions: call, email, live chat at a given URL, or make an offer.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

interface ContactFabActionListener {
    fun onCallClick()
    fun onEmailClick(isFromFloatingCta: Boolean)
    fun onLiveChatClick(chatUrl: String)
    fun onMakeOfferClick()
}
