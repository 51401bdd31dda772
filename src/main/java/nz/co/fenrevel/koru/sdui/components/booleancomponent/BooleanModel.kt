/*
 * Holds the UI state of one boolean input and writes its value into the shared component-state map
 * under its id. The factory must assign binding after construction.
 */
package nz.co.fenrevel.koru.sdui.components.booleancomponent

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.components.ValidatableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.BooleanDisplayComponent
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class BooleanModel(
    override val id: String,
    val value: Boolean?,
    val isEnabled: Boolean,
    val blurb: String?,
    private val isRequired: Boolean,
    override val label: String,
    private val placeholder: String?,
    val tooltip: String?,
    val boolDisplayComponent: BooleanDisplayComponent,
    private var iconType: IconType?,
    private val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,
    private val isValid: Boolean?,
): MutableUIComponent<KoruSDUIComponentState.Bool>, ValidatableUIComponent {
    /**
     * Passes through the isValid flag copied from the fragment state, which may be null.
     */
    override fun isValid(): Boolean? = isValid

    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.Bool>

    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Returns a new map and leaves the caller's map unchanged. For id "a" and value true, the
     * result maps "a" to Bool(true). When value is null, any existing "a" entry is removed, so an
     * unanswered input leaves no state behind.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>) =
        componentStates.toMutableMap().let {
            if (value != null) it[id] = KoruSDUIComponentState.Bool(value)
            else it.remove(id)
            it.toMap()
        }
}
