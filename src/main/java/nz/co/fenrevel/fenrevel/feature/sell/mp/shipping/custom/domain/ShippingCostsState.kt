package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

/**
 * The custom shipping cost options of a listing. Options of an immutable listing that were saved
 * before cannot be edited when the listing is edited.
 */
@Parcelize
@Serializable
data class ShippingCostsState(
    val sellingMode: SellingMode = SellingMode.LIST,
    val options: List<ShippingCostOption> = emptyList(),
    val isImmutable: Boolean = false,
) : ParcelableState<ShippingCostEvent, ShippingCostsState> {

    /**
     * No option can be added to an immutable listing while it is edited.
     */
    val canAddOption: Boolean
        get() = !(sellingMode == SellingMode.EDIT && isImmutable)

    /**
     * Swaps only the selling mode.
     */
    fun copy(mode: SellingMode): ShippingCostsState = copy(sellingMode = mode)

    override fun reduce(event: ShippingCostEvent): ShippingCostsState = when (event) {
        is Init -> event.state
        is CostChanged -> copy(
            options = options.map {
                if (it.id == event.id) it.copy(cost = event.cost, isCostInvalid = false) else it
            }
        )
        is DescriptionChanged -> copy(
            options = options.map {
                if (it.id == event.id) it.copy(description = event.description, isDescriptionInvalid = false) else it
            }
        )
        is ShippingCostRemoved -> copy(options = options.filterNot { it.id == event.id })
        ShippingCostAdded -> copy(options = options + ShippingCostOption())
    }
}
