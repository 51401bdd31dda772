/*
 * Describes a numeric input field and feeds its value into the shared component-state map.
 * updateState writes the current value under the component's id, or drops that entry when there is
 * no value. isRequired enforces the stored flag only when creating or editing a page.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import okhttp3.internal.toImmutableMap

data class NumberInputModel(
    override val id: ComponentKey,
    val value: Double?,
    val isEnabled: Boolean,
    private val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val isCurrency: Boolean,
    val currencySymbol: String?,
    val min: Double?,
    val max: Double?,
    val precision: Int,
    val icon: String?,
    override val serverChangedValue: Boolean,
    private val awaitStateChange: Boolean,
    override val error: ErrorModel?,
) : MutableUIComponent<KoruSDUIComponentState.Number> {

    override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.List,
    )

    override fun updateState(
        componentStates: Map<ComponentKey, KoruSDUIComponentState>
    ): Map<ComponentKey, KoruSDUIComponentState> {
        // Works on a mutable copy, so the caller's map is left unchanged. For example, a value of
        // 12.5 becomes Number(12.5) under id, while a null value removes any earlier entry for id.
        return componentStates.toMutableMap()
            .apply {
                if (value != null) {
                    put(id, KoruSDUIComponentState.Number(value))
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

    override lateinit var binding: KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.Number>
}
