/*
 * Callbacks for email, call and live chat taps on a dealer action button.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.DealerFab

interface DealerFabActionListener {

    fun onEmailClick(dealerFab: DealerFab)

    fun onCallClick(dealerFab: DealerFab)

    /**
     * Live chat also receives the chat URL.
     */
    fun onLiveChatClick(dealerFab: DealerFab, chatUrl: String)
}
