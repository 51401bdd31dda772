/*
 * Epoxy model that hosts the Compose disclaimer in a ComposeView. Each bind passes the attributes
 * to DisclaimerMessage inside FenreVelTheme. The Holder supplies the ComposeView through the
 * binding it sets in bindView.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import android.view.ViewParent

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellSuccessDisclaimerBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class SuccessDisclaimerEpoxyModel : EpoxyModelWithHolder<SuccessDisclaimerEpoxyModel.Holder>() {

    @EpoxyAttribute
    var discountMessage: String? = null

    @EpoxyAttribute
    open var hasSuccessFeeValue = true

    @EpoxyAttribute
    var headingTitle: String? = null

    @EpoxyAttribute
    var bodyText: String? = null

    @EpoxyAttribute
    var linkText: String? = null

    @EpoxyAttribute
    var linkUrl: String? = null

    /**
     * DoNotHash keeps the lambda out of the model's equality, so a model that differs only in its
     * callback is not treated as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLinkClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.successComposeView.apply {
            // setContent is called again on every bind and replaces the previous composition with
            // the current attribute values.
            setContent {
                FenreVelTheme {
                    DisclaimerMessage(
                        discountMessage,
                        hasSuccessFeeValue,
                        headingTitle,
                        bodyText,
                        linkText,
                        onLinkClick
                    )
                }
            }
        }
    }
    /**
     * The Holder is built directly; its binding exists only after Epoxy calls bindView on it.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.marketplace_sell_success_disclaimer

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceSellSuccessDisclaimerBinding

        override fun bindView(itemView: View) {
            // The base holder's bindView runs first, and then the generated binding is attached to
            // the same item view.
            super.bindView(itemView)
            binding = MarketplaceSellSuccessDisclaimerBinding.bind(itemView)
        }
    }
}
