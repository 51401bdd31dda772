/*
 * Connects the custom shipping costs screen to a Store holding ShippingCostsState. Each UI
 * callback sends one event to the store. The delegate turns every state into a
 * ShippingCostsViewState through stateMapper and exposes it as LiveData. Setting parentViewModel
 * sends its state into the store as Init. From then on, each new store state is passed back up to
 * that parent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.CostChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.DescriptionChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.Init
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostAdded
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostRemoved
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.ParentViewModel

class ShippingCostsViewModel : ViewModel(),
    ScaffoldStoreViewModel<
            ShippingCostsState,
            ShippingCostEvent,
            ShippingCostsViewState,
            Any> {
    /**
     * Starts from a default ShippingCostsState; the parent's state arrives only through the Init
     * sent when parentViewModel is assigned.
     */
    override val store: Store<ShippingCostsState, ShippingCostEvent> = Store(ShippingCostsState())
    /**
     * Builds the LiveData streams from store, converting each state with stateMapper.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ShippingCostsState, ShippingCostEvent, ShippingCostsViewState, Any>(
        store,
        ::stateMapper
    )
    /**
     * These properties are delegated, so the LiveData instances belong to the delegate, not this
     * class.
     */
    override val viewEventLiveData: LiveData<Event<Any>> by delegate::viewEventLiveData
    override val viewStateLiveData: LiveData<ShippingCostsViewState> by delegate::viewStateLiveData

    override val viewStateStatefulLiveData:
            LiveData<Pair<ShippingCostsViewState?, ShippingCostsViewState>> by delegate::viewStateStatefulLiveData

    /**
     * A non-null value sends Init with the parent's state; assigning null only detaches, so later
     * changes are no longer forwarded.
     */
    var parentViewModel: ParentViewModel<
            ShippingCostsState,
            ShippingCostsState>? = null
        set(value) {
            field = value
            value?.let {
                store.send(Init(value.state))
            }
        }

    /**
     * The observer reads parentViewModel on each change, so changes made before a parent is
     * assigned reach no parent.
     */
    init {
        // Forward every state change to the parent view model
        store.observe { _, newState ->
            parentViewModel?.update(newState)
        }
    }

    /**
     * Each handler only sends an event keyed by option id; validation and list updates happen
     * wherever the store handles those events.
     */
    fun onCostChanged(id: String, costInput: String) {
        store.send(CostChanged(id, costInput))
    }

    fun onDescriptionChanged(id: String, description: String) {
        store.send(DescriptionChanged(id, description))
    }

    fun onRemoveShippingCost(id: String) {
        store.send(ShippingCostRemoved(id))
    }

    fun onAddShippingCost() {
        store.send(ShippingCostAdded)
    }

    companion object {
        /**
         * Example: in EDIT mode with isImmutable true, a saved option gets canEdit false and
         * isRemovable false even if it.isRemovable is true. An unsaved option keeps its own
         * isRemovable. In any other selling mode, every option is editable.
         */
        fun stateMapper(state: ShippingCostsState): ShippingCostsViewState {
            return with(state) {
                ShippingCostsViewState(
                    options = state.options.map {
                        // Saved options of an immutable listing cannot be edited
                        val isEditable = when (sellingMode) {
                            SellingMode.EDIT -> !(isImmutable && it.isSaved)
                            else -> true
                        }
                        ShippingCostViewState(
                            id = it.id,
                            inputCost = it.cost.prefixDollar(),
                            description = it.description,
                            isRemovable = it.isRemovable && isEditable,
                            showCostInvalid = it.isCostInvalid,
                            showDescriptionInvalid = it.isDescriptionInvalid,
                            canEdit = isEditable
                        )
                    },
                    canAddOption = canAddOption
                )
            }
        }

        /**
         * Gives "$" for null, "$12" for "12" or "$12". Only one leading "$" is removed before
         * adding one, so "$$5" stays "$$5".
         */
        private fun String?.prefixDollar(): String {
            return if (this == null) {
                "$"
            } else {
                "$" + this.removePrefix("$")
            }
        }
    }
}
