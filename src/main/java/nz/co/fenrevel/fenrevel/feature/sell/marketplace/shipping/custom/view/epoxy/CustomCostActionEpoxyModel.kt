/*
 * Shows one add-option button row. Each bind sets the button's enabled state and click listener
 * from attributes supplied by the controller.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.compose_listing_shipping_custom_add_option)
abstract class CustomCostActionEpoxyModel : EpoxyModelWithHolder<CustomCostActionEpoxyModel.Holder>() {
    @EpoxyAttribute lateinit var onAddOptionsClicked: View.OnClickListener
    /**
     * Defaults to true, so the button stays enabled unless the controller passes false.
     */
    @JvmField @EpoxyAttribute var isAddNewButtonEnabled: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(
            holder.itemView.findViewById<MaterialButton>(R.id.addOptionButton)
        ) {
            // Both values are reapplied on every bind, so a recycled row shows the current flag
            // and listener.
            isEnabled = isAddNewButtonEnabled
            setOnClickListener(onAddOptionsClicked)
        }
    }

    class Holder: BaseEpoxyHolder()
}
