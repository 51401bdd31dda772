/*
 * Turns each buyer fixed price offer event from listing details into a UI action: accepting opens
 * the accept screen in a new activity, declining shows a confirmation dialog, and an expired offer
 * only shows a short toast. Callers pass the activity for context and an optional fragment
 * manager, which only the decline path uses, and only acceptance leaves the current screen.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment
import nz.co.fenrevel.koru.listingdetails.events.BuyerFixedPriceOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.view.DeclineFixedPriceOfferConfirmationDialogFragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity

@Instrumented
internal class AcceptFixedPriceOfferSectionNavigationHandler {
    fun handleNavigationEvent(
        activity: Activity,
        event: BuyerFixedPriceOfferNavigationEvent,
        fragmentManager: FragmentManager?
    ) {
        when (event) {
            is BuyerFixedPriceOfferNavigationEvent.BuyerAcceptFixedPriceOffer -> {
                openNativeAcceptFixedPriceOffer(
                    activity = activity,
                    tmtmListingId = event.listingId,
                    offerId = event.offerId
                )
            }
            is BuyerFixedPriceOfferNavigationEvent.BuyerDeclinesFixedPriceOffer -> {
                // Without a fragment manager the decline event is dropped and no dialog appears.
                fragmentManager?.let {
                    DeclineFixedPriceOfferConfirmationDialogFragment.newInstance(event.offerId)
                        .show(it, "AcceptConfirmationDialogFragment")
                }
            }
            is BuyerFixedPriceOfferNavigationEvent.BuyerFixedPriceOfferHasExpired -> {
                Toast.makeText(activity, R.string.buyer_fixed_price_offer_has_expired, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openNativeAcceptFixedPriceOffer(
        activity: Activity,
        tmtmListingId: String,
        offerId: String
    ) {
        // The accept screen runs inside the generic toolbar host activity: the fragment class goes
        // in under "fragment_class_to_attach" and the listing and offer ids travel as the
        // fragment's arguments in the same extras.
        val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
        intent.putExtra(
            "fragment_class_to_attach",
            AcceptFixedPriceOfferFragment::class.java
        )
        intent.putExtras(
            AcceptFixedPriceOfferFragment.buildArguments(
                listingId = tmtmListingId,
                offerId = offerId
            )
        )
        activity.startActivity(intent)
    }
}
