package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryGroupViewState
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType
import nz.norbenex.AvatarView

/**
 * One member's run of entries in the offer exchange: who acted and when, the messages of the
 * run, and, for the run holding the latest offer, the offer card with the actions the signed-in
 * side may take on it.
 */
@Instrumented
abstract class ExchangeEntryEpoxyModel : EpoxyModelWithHolder<ExchangeEntryEpoxyModelHolder>() {

    @EpoxyAttribute
    lateinit var entryGroup: EntryGroupViewState

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onAcceptOffer: (String, BackgroundRecheckEligibilityType?, String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onDeclineOffer: (String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onCounterOffer: () -> Unit

    override fun getDefaultLayout() = R.layout.exchange_entry_group_layout

    override fun bind(holder: ExchangeEntryEpoxyModelHolder) {
        super.bind(holder)
        with(holder.binding) {
            nickNameTextView.text = entryGroup.ownerNickname
            timeTextView.text = entryGroup.latestActionTime
            remainingTextView.text = entryGroup.remainingOffersText
            remainingTextView.isVisible = entryGroup.remainingOffersText.isNotBlank()

            profileAvatarView.member = AvatarView.MemberDetails(
                id = entryGroup.memberId.toIntOrNull() ?: entryGroup.ownerNickname.hashCode(),
                name = entryGroup.ownerNickname.orEmpty()
            )
            profileAvatarView.avatarImageView.isVisible = entryGroup.memberPhoto != null
            entryGroup.memberPhoto?.let { url ->
                Glide.with(root).load(url).into(profileAvatarView.avatarImageView)
            }

            holder.entryMessageAdapter.setData(entryGroup.entryMessages)

            val card = entryGroup.latestOfferViewState
            offerCardLayout.isVisible = card != null
            if (card != null) {
                with(offerDetails) {
                    priceTextView.text = card.priceText
                    paymentTextView.text = card.paymentText
                    shippingTextView.text = card.shippingText
                    expiresTextView.text = card.expiresText
                    // Rebinding a recycled card restores the normal style when the offer is not
                    // expiring soon.
                    TextViewCompat.setTextAppearance(
                        expiresTextView,
                        if (card.isExpiringSoon) R.style.ThemeOverlay_OfferText_Danger else R.style.ThemeOverlay_OfferText
                    )
                    counterTextView.isVisible = card.isCounterOffer
                    buyerFeeTextView.text = card.offerBuyerFeeLine
                    buyerFeeTextView.isVisible = card.offerBuyerFeeLine != null

                    actionLayout.isVisible = card.hasBuyerActions
                    sellerActionLayout.isVisible = card.hasSellerActions

                    val accept = View.OnClickListener {
                        onAcceptOffer(card.offerId, card.backgroundRecheckEligibility, card.acceptConfirmationDialogText)
                    }
                    val decline = View.OnClickListener { onDeclineOffer(card.offerId) }
                    acceptButton.setOnClickListener(accept)
                    acceptSellerButton.setOnClickListener(accept)
                    declineButton.setOnClickListener(decline)
                    declineSellerButton.setOnClickListener(decline)
                    counterOfferButton.setOnClickListener { onCounterOffer() }
                }
            }
        }
    }
}
