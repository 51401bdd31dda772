/*
 * Turns a list of RadioOption into Epoxy rows: one divider, then a row per option in list order.
 * Options typed "Custom" or "FenreVel" get the courier row with a count-based subtitle, and any
 * other type gets the plain row. Each row's click calls onOptionClick with that option's type.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.R

class RadioOptionsEpoxyController(
    private val resources: Resources,
    private val onOptionClick: (type: String) -> Unit
) : TypedEpoxyController<List<RadioOption>>() {

    override fun buildModels(data: List<RadioOption>) {
        if (data.isNotEmpty()) {
            // The divider is emitted only for a non-empty list, so an empty list builds no rows at
            // all.
            RadioDivider_().id("radio_divider").addTo(this)
        }

        data.forEach { item ->
            val onClickListener = View.OnClickListener { onOptionClick(item.type) }

            // "Custom" and "FenreVel" rows differ only in which count drives the subtitle and
            // result visibility. For example, a count of 0 hides the subtitle and edit icon, and 3
            // shows them with the plural text for 3.
            if (item.type == "Custom") {
                // customCostCount serves as both the plural selector and the number shown.
                // getQuantityString still runs when the count is zero, but the courier row then
                // hides the subtitle.
                CourierRadioOptionEpoxyModel_()
                    .id(item.id.toLong())
                    .title(item.title.resolvedTitle())
                    .subtitle(
                        resources.getQuantityString(
                            R.plurals.marketplace_sell_shipping_courier_result,
                            item.customCostCount, item.customCostCount
                        )
                    )
                    .isCostResultValid(item.customCostCount > 0)
                    .isChecked(item.isChecked)
                    .isSelectable(item.isSelectable)
                    .onClickListener(onClickListener)
                    .addTo(this)
            } else if (item.type == "FenreVel") {
                // In every branch the model id comes from item.id, so ids must differ across
                // options for Epoxy to tell rows apart and diff them.
                CourierRadioOptionEpoxyModel_()
                    .id(item.id.toLong())
                    .title(item.title.resolvedTitle())
                    .subtitle(
                        resources.getQuantityString(
                            R.plurals.marketplace_sell_shipping_courier_result,
                            item.courierCostCount, item.courierCostCount
                        )
                    )
                    .isCostResultValid(item.courierCostCount > 0)
                    .isChecked(item.isChecked)
                    .isSelectable(item.isSelectable)
                    .onClickListener(onClickListener)
                    .addTo(this)
            } else {
                // This is the fallback for any other type string, and the counts are ignored here.
                RadioOptionEpoxyModel_()
                    .id(item.id.toLong())
                    .title(item.title.resolvedTitle())
                    .isChecked(item.isChecked)
                    .isSelectable(item.isSelectable)
                    .onClickListener(onClickListener)
                    .addTo(this)
            }
        }
    }

    /**
     * A ResolvableTitle holds a string resource id that is read through resources. The when needs
     * no else branch because Title is sealed.
     */
    private fun RadioOption.Title.resolvedTitle() = when (this) {
        is RadioOption.Title.ResolvableTitle -> resources.getString(value)
        is RadioOption.Title.ResolvedTitle -> value
    }

    /**
     * Passes to Epoxy's default handling of exceptions caught while building models.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
    }
}
