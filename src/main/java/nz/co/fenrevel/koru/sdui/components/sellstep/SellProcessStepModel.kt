/*
 * Holds one sell-process step as a composite node: its id, label, optional blurb, title and header
 * text, and its child components. Of the three text fields, only title can be read outside the
 * class.
 */
package nz.co.fenrevel.koru.sdui.components.sellstep

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.listOf
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext

@Instrumented
data class SellProcessStepModel(
    override val id: String,
    override val label: String,
    private val blurb: String?,
    val title: String?,
    private val header: String?,
    override val components: List<KoruSDUIComponent>
) : CompositeUIComponent {

    private val supportedContexts = listOf(KoruSDUIDisplayContext.List)
}
