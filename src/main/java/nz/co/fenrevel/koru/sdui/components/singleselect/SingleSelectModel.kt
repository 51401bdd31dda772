/*
 * Describes one server-driven single-select control. updateState writes the current value into the
 * shared component-state map under this component's id, or removes that entry when no value is
 * set. Options can carry nested components. components gathers them into one flat list, and the
 * control counts as a parent whenever it has at least one option. binding is lateinit, so it must
 * be assigned before it is read.
 */
package nz.co.fenrevel.koru.sdui.components.singleselect

import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent

data class SingleSelectModel(
    override val id: String,
    val value: String?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    val options: List<Option>,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val displayComponent: SingleSelectDisplayComponent,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
) : MutableUIComponent<KoruSDUIComponentState.ComputedString>, CompositeUIComponent {
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>

    /**
     * Only the List display context is declared for this control.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    override fun updateState(
        componentStates: Map<String, KoruSDUIComponentState>
    ): Map<String, KoruSDUIComponentState> {
        // The incoming map is copied, so the caller's map is left unchanged, and a read-only copy
        // is returned.
        val newState = componentStates.toMutableMap()
        // For example, value "b" stores ComputedString("b") under id.
        if (value != null) {
            newState[id] = KoruSDUIComponentState.ComputedString(value)
        } else {
            // A cleared selection removes this id's entry rather than storing a null value.
            newState.remove(id)
        }
        return newState.toMap()
    }

    data class Option (
        val key: String,
        val value: String,
        val components: List<KoruSDUIComponent> = listOf(),
        val additionalInfo: String? = null
    )

    override val isParentUIComponent: Boolean
        get() = options.isNotEmpty()

    override val components: List<KoruSDUIComponent>
        get() {
            // Concatenates each option's nested components in option order. Options with no
            // components add nothing, and an empty option list gives an empty result.
            return options.fold(listOf()) { components, option ->
                components.plus(option.components.toList())
            }
        }
}
