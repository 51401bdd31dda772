/*
 * Holds the server-described settings of a category selector and merges its selected value into
 * the shared map of component states, keyed by the component's id. updateState works on a copy
 * made by toMutableMap, so the caller's map is never changed and a new read-only map is returned.
 */
package nz.co.fenrevel.koru.sdui.components.oldcategory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class OldCategorySelectorModel(
    override val id: String,
    val value: String?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val secondaryLabel: String? = null,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?
) : MutableUIComponent<KoruSDUIComponentState.ComputedString> {
    /**
     * Must be assigned before it is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>

    /**
     * Only the List display context is listed for this component.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    // Stores the selected value under this component's id, or removes the entry when nothing is selected.
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val currentValue = componentStates
            .toMutableMap()

        if (value != null) {
            // Adding under an id that already exists replaces the old entry. For example, id "c1"
            // with value "food" overwrites any earlier state stored under "c1".
            currentValue += id to KoruSDUIComponentState.ComputedString(value)
        } else {
            // Removing an id that has no entry leaves the copy unchanged.
            currentValue -= id
        }
        return currentValue.toMap()
    }
}
