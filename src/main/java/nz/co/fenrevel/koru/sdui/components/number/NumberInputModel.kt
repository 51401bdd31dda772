package nz.co.fenrevel.koru.sdui.components.number

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class NumberInputModel(
    override val id: String,
    val value: Double?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val isCurrency: Boolean,
    val currencySymbol: String?,
    val min: Double?,
    val max: Double?,
    val precision: Int,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    override val isValid: Boolean?,
) : MutableUIComponent<KoruSDUIComponentState.Number>, ValidatableUIComponent {

    override val supportedContexts: List<KoruSDUIDisplayContext> =
        listOf(KoruSDUIDisplayContext.List)

    override lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.Number>

    /**
     * A null value removes this id's entry so no stale number stays in the shared state map.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> =
        componentStates.toMutableMap().let {
            value?.let { value ->
                it[id] = KoruSDUIComponentState.Number(value)
            } ?: it.remove(id)
            it.toMap()
        }

    /**
     * Null input gives a Number(null) state when required, so the empty field still has an entry,
     * and no state at all when optional.
     */
    fun deriveNumberInputState(newPrice: Double?) = newPrice?.let {
        KoruSDUIComponentState.Number(it)
    } ?: if (isRequired) KoruSDUIComponentState.Number(null) else null
}
