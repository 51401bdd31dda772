/*
 * Epoxy model for the fees summary row, showing pre-formatted total fees and balance strings and
 * tinting the balance with a color chosen by the caller. The holder keeps the bound view as its
 * container view, and bind looks up the text views in it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.fenrevel.R

@SuppressLint("NonConstantResourceId")
internal abstract class PremiumFeeEpoxyModel :
    EpoxyModelWithHolder<PremiumFeeEpoxyModel.Holder>() {

    class Holder : EpoxyHolder(), LayoutContainer {
        lateinit var itemView: View
        override val containerView: View get() = itemView
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }

    /**
     * Both strings are lateinit and must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var totalFees: String

    @EpoxyAttribute
    lateinit var balance: String

    /**
     * A packed ARGB color; the default 0 is fully transparent, so the balance text is invisible
     * unless a color is set.
     */
    @EpoxyAttribute
    @ColorInt
    var balanceColor: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            findViewById<TextView>(R.id.premiumTotalFeesAmountTextView).text = totalFees
            findViewById<TextView>(R.id.premiumBalanceAmountTextView).text = balance
            findViewById<TextView>(R.id.premiumBalanceAmountTextView).setTextColor(balanceColor)
        }
    }
}
