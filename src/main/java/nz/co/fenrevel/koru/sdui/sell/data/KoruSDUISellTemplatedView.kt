/*
 * Wraps one listing-flow step as a TemplatedView that exposes its whole component list under the
 * view name.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.sdui.components.ComponentSet
import nz.co.fenrevel.koru.sdui.components.TemplatedView

@Instrumented
data class KoruSDUISellTemplatedView(
    override val viewName: String,
    private val templateName: String,
    private val components: List<KoruSDUISellProcessStepComponent>,
    private val isValid: Boolean
) : TemplatedView {

    override fun componentSets(): List<ComponentSet> {
        // Every component goes into one set in its given order, so an empty list still yields one
        // set.
        return listOf(ComponentSet(components))
    }
}
