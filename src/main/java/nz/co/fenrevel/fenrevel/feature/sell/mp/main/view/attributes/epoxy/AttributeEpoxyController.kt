/*
 * Turns attribute options into an Epoxy list of tappable text rows, each followed by a divider,
 * and passes a tapped row's option value to the callback given at construction.
 * TypedEpoxyController calls buildModels with the list passed to setData.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.AttributeOptionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SimpleTextEpoxyModel_

@Instrumented
class AttributeEpoxyController(
    private val onAttributeSelected: (String) -> Unit
) : TypedEpoxyController<List<AttributeOptionViewState>>() {
    override fun buildModels(data: List<AttributeOptionViewState>) {
        data.forEach { option ->
            SimpleTextEpoxyModel_()
                .id(option.value)
                .textValue(option.displayValue)
                .onRowSelected {
                    onAttributeSelected(option.value)
                }
                .addTo(this)
            AlmostFullDividerEpoxyModel_()
                .id("divider ${option.value}")
                .addTo(this)
        }
    }
}
