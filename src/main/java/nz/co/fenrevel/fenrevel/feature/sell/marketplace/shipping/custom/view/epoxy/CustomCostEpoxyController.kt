/*
 * Turns a list of custom shipping options into Epoxy rows: one editable row per option, then a
 * single add-option row. Edits, deletions and add clicks go back out through the four constructor
 * callbacks. The rows are rebuilt each time new data is set on this typed controller.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomShippingOption
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState

class CustomCostEpoxyController(
    private val afterCostChangeListener: (Int, String?) -> Unit,
    private val afterDescriptionChangeListener: (Int, String) -> Unit,
    private val deleteOptionsButtonClickListener: (Int) -> Unit,
    private val addOptionsButtonClickListener: View.OnClickListener
) : TypedEpoxyController<List<CustomShippingOption>>() {

    override fun buildModels(data: List<CustomShippingOption>) {
        // Each row uses option.id as its Epoxy id, which is what Epoxy diffs rows by between
        // rebuilds.
        data.forEachIndexed { index, option ->
            CustomCostOptionEpoxyModel_()
                .id(option.id)
                .option(option)
                .apply {
                    // With no validation state, both error flags stay at the model's false
                    // defaults.
                    option.validationState?.let {
                        val isError = (it.costValidationState == ValidationState.INVALID)
                        isCostTextError(isError)
                        isDescriptionTextError(it.descriptionValidationState == ValidationState.INVALID)
                    }

                    isInputFocusRequired(data.size == 1)
                    // Hidden only when there is a single option. One option gives index 0 and size
                    // 1, so it has no delete button; with two options, both rows show it.
                    isDeleteButtonShown(
                        !(index == 0 && data.size <= 1)
                    )
                    afterCostChangeListener(this@CustomCostEpoxyController.afterCostChangeListener)
                    afterDescriptionChangeListener(this@CustomCostEpoxyController.afterDescriptionChangeListener)
                    deleteButtonClickListener(deleteOptionsButtonClickListener)
                }.addTo(this)
        }

        CustomCostActionEpoxyModel_()
            .id("add_options")
            .isAddNewButtonEnabled(data.size < 10)
            .onAddOptionsClicked(addOptionsButtonClickListener)
            .addTo(this)
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
    }
}
