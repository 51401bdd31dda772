/*
 * Epoxy row model for a quantity stepper. On bind it shows the chosen count and the available
 * stock as plural strings, and wires the add and subtract buttons. Both buttons change one local
 * count shared by their click listeners, redraw the title and report the new count and the stock
 * through onQuantityChanged. The Holder creates the view binding in bindView, and bind does
 * nothing until that binding exists.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellQuantitySelectionBinding
import nz.co.fenrevel.fenrevel.feature.listing.variants.TextResource
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class QuantitySelection : EpoxyModelWithHolder<QuantitySelection.Holder>(){

    @EpoxyAttribute
    var availableQuantity = 0

    @EpoxyAttribute
    var selectedQuantity = 0

    @EpoxyAttribute
    lateinit var onQuantityChanged: (Int, Int) -> Unit

    @EpoxyAttribute
    var optionSubtext: TextResource? = null

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding ?: return
        // Never start above what is available
        var quantity = if(selectedQuantity > availableQuantity) availableQuantity else selectedQuantity
        val quantityTitle = binding.quantityTitleTextview
        val quantityAvailable = binding.quantityAvailableTextview
        val context = binding.root.resources
        // getQuantityString uses quantity both to choose the plural form and as the format
        // argument.
        quantityTitle.text = context.getQuantityString(R.plurals.items, quantity, quantity)
        quantityAvailable.text = context.getQuantityString(R.plurals.items_available, availableQuantity, availableQuantity)

        // Both listeners capture the same local quantity, so clicks build on each other until the
        // next bind resets it from selectedQuantity. For example, with selectedQuantity 5 and
        // availableQuantity 3 the row starts at 3, add does nothing, and subtract steps 3, 2, 1.
        binding.quantityAddImageView.setOnClickListener {
            if (quantity < availableQuantity) {
                quantity ++
                quantityTitle.text = context.getQuantityString(R.plurals.items, quantity, quantity)

                // The callback fires only when the count actually changes, so onQuantityChanged
                // must be set before the first click.
                onQuantityChanged(quantity, availableQuantity)
            }
        }

        binding.quantitySubtractImageView.setOnClickListener {
            // One is the floor, so subtract can never take the count to zero.
            if (quantity > 1) {
                quantity --
                quantityTitle.text = context.getQuantityString(R.plurals.items, quantity, quantity)

                onQuantityChanged(quantity, availableQuantity)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.cell_quantity_selection

    class Holder : BaseEpoxyHolder() {

        var binding: CellQuantitySelectionBinding? = null
            private set

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Until this runs, binding is null and bind returns early.
            binding = CellQuantitySelectionBinding.bind(itemView)
        }
    }
}
