/*
 * Models a keyword search input and writes its text into the shared component-state map under its
 * id. A non-empty value is stored as a StringInput, and a null or empty value removes the entry.
 * The binding must be assigned after construction before use.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

@Instrumented
data class KeywordComponentModel(
    override val id: String,
    val value: String?,
    override val label: String = "",
    val placeholder: String?,
    private val serverChangedValue: Boolean = false,
    override val error: ErrorModel? = null,
    private val destinationTVA: TVA? = null,
    override val awaitStateChange: Boolean = false,
) : MutableUIComponent<KoruSDUIComponentState.StringInput> {

    val supportedContexts = listOf(KoruSDUIDisplayContext.List)
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.StringInput>

    override fun hasError() = super.hasError()

    /**
     * Works on a copy and returns a new map. For example, with id "k", the value "cat" stores
     * StringInput("cat") at "k", while "" removes "k" and leaves the other entries alone.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>) =
        componentStates.toMutableMap().apply {
            // This uses plain let rather than ?.let, so a null value still reaches the remove
            // branch.
            value?.deriveStringInputState().let {
                if( it != null ) put(id, it) else remove(id)
            }
        }.toMap()

    /**
     * An empty string maps to null, so it clears the state instead of storing an empty input.
     */
    fun String.deriveStringInputState(): KoruSDUIComponentState.StringInput? = if (isNotEmpty()) KoruSDUIComponentState.StringInput(this) else null
}
