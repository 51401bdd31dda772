package nz.co.fenrevel.koru.sdui.components.methodselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

/**
 * Models a method selection component.
 */
@Instrumented
data class MethodSelectionModel(
    override val id: String,
    val selectedMethods: List<MethodSelectionOption>,
    val methodOptions: List<MethodSelectionOption>,
    val startPriceComponent: NumberInputModel?,
    val reservePriceComponent: NumberInputModel?,
    val buyNowPriceComponent: NumberInputModel?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override var error: ErrorModel?,
    override val isValid: Boolean?,
) : MutableUIComponent<KoruSDUIComponentState.MethodSelection>, CompositeUIComponent, ValidatableUIComponent {
    /**
     * Only the list context is supported, so this component is not offered for other display
     * contexts.
     */
    override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.MethodSelection>

    /**
     * Child price inputs are included only when present; absent ones are dropped, so this list may
     * hold zero to three Number components in start, reserve, buy-now order.
     */
    override val components = listOfNotNull(
        startPriceComponent,
        reservePriceComponent,
        buyNowPriceComponent
    ).map { KoruSDUIComponent.Number(it) }

    /**
     * An empty selection removes this component's entry rather than storing an empty state, so no
     * entry means nothing is selected.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        // The input map is copied before editing and returned as a read-only map, leaving the
        // caller's map unchanged.
        return componentStates.toMutableMap().apply {
            if (selectedMethods.isNotEmpty()) {
                this[id] = KoruSDUIComponentState
                    .MethodSelection(MethodStateModel(selectedMethods))
            } else {
                this.remove(id)
            }
        }.toMap()
    }

    override fun hasError(): Boolean {
        // An error on any child price input counts as an error on this component, even when its
        // own error is null.
        return super<MutableUIComponent>.hasError() || components.any { it.model.hasError() }
    }

    /**
     * Always true, since this component owns the price inputs in the components list.
     */
    override fun isParentUIComponent(): Boolean {
        return true
    }

    /**
     * Models an option in the method taxonomy.
     */
    @Instrumented
    data class MethodSelectionOption(
        val id: String,
        val isAvailable: Boolean,
        val label: String,
    )
}
