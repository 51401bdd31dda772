/*
 * Models a multi-select form component as an immutable data holder that also reports its validity
 * and error state. updateState writes the current selection into a shared map of component states
 * keyed by id. It copies the incoming map first, so the caller's map is never mutated, then
 * returns a read-only copy.
 */
package nz.co.fenrevel.koru.sdui.components.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.listOf
import kotlin.collections.toMap
import kotlin.collections.toMutableMap
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

@Instrumented
data class MultiSelectModel(
    override val id: String,
    val value: Set<String>?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val multiDisplayComponent: MultiSelectDisplayComponent,
    val options: List<Option>,
    private var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    private val isValid: Boolean?,
) : MutableUIComponent<KoruSDUIComponentState.MultiSelect>, ValidatableUIComponent {
    @Instrumented
    data class Option(
        val key: String,
        val value: String
    )

    /**
     * Returns the constructor flag unchanged, so a null from the server stays null rather than
     * being treated as valid or invalid.
     */
    override fun isValid(): Boolean? = isValid

    /**
     * Must be assigned before first read, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.MultiSelect>

    private val supportedContexts = listOf(KoruSDUIDisplayContext.List)
    override fun updateState(
        componentStates: Map<String, KoruSDUIComponentState>,
    ): Map<String, KoruSDUIComponentState> {
        val mutableState = componentStates.toMutableMap()
        if (value != null) {
            mutableState[id] = KoruSDUIComponentState.MultiSelect(value)
        } else {
            // With value {"a","b"} the map gains id -> MultiSelect({"a","b"}). An empty set is
            // still stored, and only null drops any earlier entry for this id.
            mutableState.remove(id)
        }
        return mutableState.toMap()
    }

    /**
     * Delegates explicitly to the MutableUIComponent default implementation of hasError.
     */
    override fun hasError() = super<MutableUIComponent>.hasError()
}
