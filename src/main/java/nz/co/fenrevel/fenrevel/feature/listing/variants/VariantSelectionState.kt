/*
 * Holds the parcelable state of a listing's variant picker. reduce derives each next state from an
 * event by returning a modified copy instead of mutating fields. Events load the variant list and
 * option definitions, record one chosen value per option name, and track the available and
 * selected quantities.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Variant
import nz.co.fenrevel.wrapper.model.VariantOption
import nz.co.fenrevel.wrapper.model.VariantOptionSet

@Parcelize
@Instrumented
data class VariantSelectionState(
    val variants: List<Variant> = emptyList(),
    val variantDefinition: List<VariantOptionSet>? = null,
    val selectedVariant: List<VariantOption>? = null,
    val selectedVariantQuantity: Int = 0,
    val selectedTotalQuantity: Int = 0
) : ParcelableState<VariantSelectionEvent, VariantSelectionState> {
    @Suppress("ComplexMethod")
    override fun reduce(event: VariantSelectionEvent): VariantSelectionState {
        return when (event) {
            // Clears the selection and definitions but keeps the variants list and both quantities
            // from the previous state.
            LoadingStartEvent -> {
                copy(
                    selectedVariant = null,
                    variantDefinition = null
                )
            }
            is ShowListingVariantsEvent -> {
                copy(
                    variants = event.variants,
                    variantDefinition = event.variantDefinition.optionSets,
                    selectedVariant = event.selectedVariant,
                    selectedVariantQuantity = event.availableQuantity
                )
            }
            is SelectVariant -> {
                // Replace any earlier choice for the same option name
                val variants = selectedVariant.orEmpty().filterNot { it.name == event.variantName }
                // The new choice is appended, so its position moves to the end: [Size=M,
                // Colour=Red] after selecting Size=L becomes [Colour=Red, Size=L].
                copy(selectedVariant = variants + VariantOption(event.variantName, event.variantValue))
            }
            is SetVariantAvailableQuantity -> {
                // selectedTotalQuantity is not re-clamped here, so it can exceed a newly lowered
                // available quantity until the next selected-quantity event.
                copy(selectedVariantQuantity = event.availableQuantity)
            }
            is SetVariantSelectedQuantity -> {
                copy(
                    selectedTotalQuantity = if (event.selectedQuantity > event.variantAvailableQuantity) {
                        event.variantAvailableQuantity
                    } else {
                        event.selectedQuantity
                    }
                )
            }
        }
    }
}
