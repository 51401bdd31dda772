/*
 * Describes a category selector field and records its chosen value in the shared component-state
 * map. updateState stores the value as a computed string under the component's id, or removes that
 * entry when the value is unset. isRequired applies the stored flag only outside view mode.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import okhttp3.internal.toImmutableMap

data class OldCategorySelectorModel(
    override val id: ComponentKey,
    val value: String?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    val secondaryLabel: String? = null,
    val icon: String?,
    override val serverChangedValue: Boolean,
    private val awaitStateChange: Boolean,
    override val error: ErrorModel?
) : MutableUIComponent<KoruSDUIComponentState.Number> {

    override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.List,
    )

    override fun updateState(
        componentStates: Map<ComponentKey, KoruSDUIComponentState>
    ): Map<ComponentKey, KoruSDUIComponentState> {
        // Copies the incoming map first. For example, a value of "food" yields
        // ComputedString("food") under id, and a null value clears the id's previous entry.
        return componentStates.toMutableMap()
            .apply {
                if (value != null) {
                    put(id, KoruSDUIComponentState.ComputedString(value))
                } else {
                    remove(id)
                }
            }.toImmutableMap()
    }

    override fun isRequired(pageMode: PageMode): Boolean {
        return when (pageMode) {
            PageMode.View -> false
            PageMode.Create, PageMode.Edit -> isRequired
        }
    }
}
