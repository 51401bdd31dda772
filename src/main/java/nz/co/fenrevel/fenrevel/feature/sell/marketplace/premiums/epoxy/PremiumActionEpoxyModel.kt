/*
 * Epoxy model for the start-listing row. Binding sets the success fee text, attaches the click
 * listener to the start-listing button and enables that button only when isActionEnabled is true.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

internal abstract class PremiumActionEpoxyModel :
    EpoxyModelWithHolder<PremiumActionEpoxyModel.Holder>() {

    class Holder : BaseEpoxyHolder()

    /**
     * lateinit, like the listener below: both must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var successFeeText: String

    @EpoxyAttribute
    lateinit var onStartListingClicked: View.OnClickListener

    /**
     * Defaults to false, so the button stays disabled unless the builder sets it.
     */
    @EpoxyAttribute
    var isActionEnabled: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            findViewById<MaterialButton>(R.id.marketplacePremiumStartListingButton)
                .setOnClickListener(onStartListingClicked)
            findViewById<TextView>(R.id.marketplacePremiumSuccessFeeTextView).text = successFeeText
            findViewById<MaterialButton>(R.id.marketplacePremiumStartListingButton)
                .isEnabled = isActionEnabled
        }
    }
}
