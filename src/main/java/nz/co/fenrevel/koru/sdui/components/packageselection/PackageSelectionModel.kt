/*
 * Models a server-driven package selection component. It holds the selected value as a string, a
 * label, the offered options with their claims and optional boolean extras, and an error. Its
 * updateState writes the selection into the shared component-state map under the component's id.
 */
package nz.co.fenrevel.koru.sdui.components.packageselection

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.booleancomponent.BooleanModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

data class PackageSelectionModel(
    override val id: String,
    val value: String?,
    private val isEnabled: Boolean,
    private val isRequired: Boolean,
    private val serverChangedValue: Boolean,
    override val error: ErrorModel?,
    override val label: String,
    val options: List<PackageOption>,
    val extraClaims: List<String>,
    override val awaitStateChange: Boolean = false,
) : MutableUIComponent<KoruSDUIComponentState.ComputedString> {

    override fun hasError(): Boolean {
        return super.hasError()
    }

    /**
     * Works on a mutable copy, so the caller's map is left unchanged. A non-null value replaces
     * any entry under id with a ComputedString, and a null value removes that entry. For example,
     * value "a" with id "p" returns a map where "p" holds ComputedString("a").
     */
    override fun updateState(
        componentStates: Map<String, KoruSDUIComponentState>,
    ): Map<String, KoruSDUIComponentState> {
        return componentStates.toMutableMap().apply {
            if (null != this@PackageSelectionModel.value) {
                put(
                    id,
                    KoruSDUIComponentState.ComputedString(
                        this@PackageSelectionModel.value
                    )
                )
            } else {
                remove(id)
            }
        }.toMap()
    }


    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * The constructor does not set this. Reading it before it is assigned throws
     * UninitializedPropertyAccessException. Because it is declared in the body, data class equals
     * and hashCode ignore it, and copy() returns an instance where it is unset.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.ComputedString>

    /**
     * Both claims and booleanModel may be null, so code that reads an option has to handle options
     * with no claims or no boolean extra.
     */
    data class PackageOption(
        val id: String,
        val name: String,
        val priceLabel: String,
        val claims: List<String>?,
        val isSelectable: Boolean,
        val booleanModel: BooleanModel?
    )
}
