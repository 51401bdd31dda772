/*
 * Builds Epoxy models from a list of variant menu cells, in list order and one model per cell,
 * choosing the model class by the cell's type. Option clicks and quantity changes go to the
 * callbacks given to the constructor. A null list builds no models.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.listing.variants.QuantitySelectionMenuCell
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantMenuCell
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantOptionMenuCell
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantTitleMenuCell

@Instrumented
class VariantEpoxyController(
    private val onVariantClicked: (VariantOptionMenuCell) -> Unit,
    private val onQuantitySelected: (Int, Int) -> Unit
) : TypedEpoxyController<List<VariantMenuCell>>() {

    override fun buildModels(data: List<VariantMenuCell>?) {
        if (data == null) {
            return
        }

        // The index is kept only to make option ids distinct.
        for ((index, cell) in data.withIndex()) {

            when (cell) {
                is VariantTitleMenuCell -> {
                    // The title row's id comes from the name. The row shows the name, or nameRes
                    // when the name is null.
                    VariantTitle_()
                        .id("title_${cell.name}")
                        .title(cell.name)
                        .titleRes(cell.nameRes)
                        .addTo(this)
                }
                is VariantOptionMenuCell -> {
                    // The id comes from the value and the cell's position in the list, so options
                    // with the same value in different sets get distinct ids.
                    VariantOption_()
                        .id("null${cell.value}_$index")
                        .option(cell.value)
                        .selected(cell.selected)
                        .optionSubtext(cell.subText)
                        .onClick { onVariantClicked(cell) }
                        .addTo(this)
                }
                is QuantitySelectionMenuCell -> {
                    // This row's id is constant. The controller's quantity callback is passed
                    // straight through, so it receives the new count and the available stock on
                    // every step.
                    QuantitySelection_()
                        .id("quantity_selection_title")
                        .availableQuantity(cell.availableQuantity)
                        .selectedQuantity(cell.selectedQuantity)
                        .onQuantityChanged(onQuantitySelected)
                        .addTo(this)
                }
            }

        }
    }
}
