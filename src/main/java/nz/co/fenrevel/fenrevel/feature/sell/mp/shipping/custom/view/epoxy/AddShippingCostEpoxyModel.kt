/*
 * Shows a single button row whose click calls the onClick lambda it is given; the button is looked
 * up from the bound item view on each bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * The button row that adds another custom shipping cost.
 */
abstract class AddShippingCostEpoxyModel : EpoxyModelWithHolder<AddShippingCostEpoxyModel.Holder>() {

    /**
     * Not hashed, so a new lambda alone does not make Epoxy rebind the row; it must be set before
     * the row binds.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_shipping_custom_cost_add_button

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.findViewById<MaterialButton>(R.id.addOptionButton).setOnClickListener { onClick() }
    }

    class Holder : BaseEpoxyHolder()
}
