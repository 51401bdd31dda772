/*
 * Describes one buyer's offer row in an Epoxy list. The attributes are set through the generated
 * ExchangeItemEpoxyModel_ builder, and bind writes them into the holder's view binding each time
 * the row is shown. The buyer Member supplies the feedback text, the avatar's id and name, and the
 * photo loaded with Glide. Tapping the row passes that same Member to onClick.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerExtensions.memberIdOrNicknameHash
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.wrapper.model.Member
import nz.norbenex.AvatarView

@Instrumented
/**
 * A model representing the exchange item in the exchange list
 */
abstract class ExchangeItemEpoxyModel : EpoxyModelWithHolder<ExchangeItemModelHolder>() {
    @EpoxyAttribute
    lateinit var offerId: String

    @EpoxyAttribute
    lateinit var offerText: String

    @EpoxyAttribute
    lateinit var expiresText: String

    @EpoxyAttribute
    open var isExpiringSoon: Boolean = false

    @EpoxyAttribute
    var buyerUsername: String? = null

    @EpoxyAttribute
    lateinit var buyer: Member

    /**
     * DoNotHash keeps the lambda out of the model's equality and hash, so a new lambda instance
     * alone does not count as a changed row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: (Member) -> Unit

    override fun bind(holder: ExchangeItemModelHolder) {
        super.bind(holder)

        with(holder.binding) {
            usernameTextView.text = buyerUsername

            FeedbackUtil.setFeedbackText(feedbackTextView, buyer)

            expiresTextView.text = expiresText
            // Rows that expire soon get the Danger text appearance. The else branch is needed so
            // that a recycled view drops that appearance.
            TextViewCompat.setTextAppearance(expiresTextView, if (isExpiringSoon) R.style.ThemeOverlay_OfferText_Danger else R.style.ThemeOverlay_OfferText)

            lastOfferText.text = offerText

            // Tapped listener
            root.setOnClickListener {
                onClick(buyer)
            }

            // Avatar
            userAvatarView.member = (AvatarView.MemberDetails(
                    id = buyer.memberIdOrNicknameHash(),
                    name = buyer.nickname)
            )

            // TODO should this be moved into the AvatarView's bind()?
            userAvatarView.avatarImageView.isVisible = buyer.profile?.photo != null

            // The image loads only when the buyer has a profile with a photo; otherwise the image
            // view is hidden just above.
            buyer.profile?.let {
                it.photo?.let { url ->
                    Glide.with(root).load(url).into(userAvatarView.avatarImageView)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.cell_exchange_item
    }
}
