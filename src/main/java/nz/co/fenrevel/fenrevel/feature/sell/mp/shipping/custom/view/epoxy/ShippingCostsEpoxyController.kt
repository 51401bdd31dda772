/*
 * Rebuilds the row list from each ShippingCostsViewState: one cost row per option in list order,
 * each wired to the cost, description and remove callbacks given at construction. After the rows
 * comes the add button wired to onAdd, only when canAddOption holds.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewState

/**
 * The custom shipping cost rows, then the add button while another option may be added.
 */
class ShippingCostsEpoxyController(
    private val onCostChange: (id: String, cost: String) -> Unit,
    private val onDescriptionChange: (id: String, description: String) -> Unit,
    private val onRemove: (id: String) -> Unit,
    private val onAdd: () -> Unit
) : TypedEpoxyController<ShippingCostsViewState>() {

    override fun buildModels(data: ShippingCostsViewState) {
        // Each row's Epoxy id is the option id, so diffing keeps a row and its view across
        // rebuilds.
        data.options.forEach { option ->
            ShippingCostEpoxyModel_()
                .id(option.id)
                .viewState(option)
                .onCostChange(onCostChange)
                .onDescriptionChange(onDescriptionChange)
                .onRemove(onRemove)
                .addTo(this)
        }
        // With no options and canAddOption true, the list holds the button alone.
        if (data.canAddOption) {
            AddShippingCostEpoxyModel_()
                .id("add_shipping_cost")
                .onClick(onAdd)
                .addTo(this)
        }
    }
}
