/*
 * Models a server-driven text input field, holding its value, label, length limits and display
 * flags, and publishing the value into the shared component-state map keyed by id. updateState
 * returns a new map and leaves its input untouched. binding is lateinit and must be set before
 * use.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import okhttp3.internal.toImmutableMap

data class TextModel(
    override val id: String,
    val value: String?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    private val isMultiline: Boolean,
    private val minLength: Int,
    private val maxLength: Int,
    private val tooltip: String?,
    private var iconType: IconType?,
    override val serverChangedValue: Boolean,
    private val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    ) : MutableUIComponent<KoruSDUIComponentState.StringInput> {

    override lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.StringInput>

    /**
     * A non-null value is stored as a StringInput under id, overwriting any earlier entry, while a
     * null value removes the id so no stale input remains.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        return componentStates
            .toMutableMap()
            .also { mutableCopy ->
                if (value != null) {
                    mutableCopy[id] = KoruSDUIComponentState.StringInput(value)
                } else {
                    mutableCopy.remove(id)
                }
            }
            .toImmutableMap()
    }

    private val supportedContexts = listOf(KoruSDUIDisplayContext.List)
}
