/*
 * Binds the offer exchange screen's bottom banner and sends its button to the matching flow. bind
 * fills in the remaining-offer text and button label and stores the whole state on the button's
 * tag. The click listener is set once at construction; it reads that tag and hands it to navigate,
 * which opens a screen chosen by the state's action.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view

import android.app.Activity
import android.view.View

import androidx.core.widget.TextViewCompat

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.OfferExchangeFragmentBinding
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarAction
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment

public class BottomBannerViewHolder(
    private val binding: OfferExchangeFragmentBinding,
    private val activity: Activity,
    private val listingId: String,
    private val buyerId: String?,
    override val containerView: View = binding.root,
    private val buyerFeeInfo: BuyerFeeInfo?
) : ViewHolder<BottomBarViewState> {

    init {
        binding.makeOfferButton.setOnClickListener {
            // bind must have run before a click, since the tag is cast without a null check.
            val bottomViewState = it.tag as BottomBarViewState
            navigate(bottomViewState, buyerFeeInfo)
        }
    }

    override fun bind(data: BottomBarViewState) {
        binding.apply {
            // The banner layout is only made visible once a state is bound.
            makeOfferButtonLayout.visibility = View.VISIBLE
            remainingOfferTextView.text = data.message
            makeOfferButton.text = data.buttonText
            makeOfferButton.tag = data

            // One or zero offers remaining uses the danger caption style; two or more uses the
            // plain caption.
            TextViewCompat.setTextAppearance(
                remainingOfferTextView,
                if (data.offersRemaining <= 1)
                    R.style.ThemeOverlay_OfferCaption_Danger
                else
                    R.style.Widget_Tangram_Caption
            )
        }
    }

    private fun navigate(bottomViewState: BottomBarViewState, buyerFeeInfo: BuyerFeeInfo?) {
        when (bottomViewState.action) {
            BottomBarAction.PLACE_BID -> {
                PlaceBidFragment.start(activity, listingId)
            }
            BottomBarAction.MAKE_OFFER -> {
                MakeOfferFragment.newInstance(activity, listingId, buyerFeeInfo)
            }
            // If there is no buyerId, nothing is opened for a counter offer.
            BottomBarAction.MAKE_COUNTER_OFFER -> buyerId?.let {
                CounterOfferFragment.start(
                    activity, listingId, it, bottomViewState.offersRemaining == 0
                )
            }
            BottomBarAction.EMAIL_SELLER -> {
                EmailFragment.start(activity, listingId, null)
            }
        }
    }
}
