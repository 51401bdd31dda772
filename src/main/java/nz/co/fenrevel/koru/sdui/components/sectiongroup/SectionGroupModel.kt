/*
 * Models a composite server-driven UI node that holds an id, a label, an optional header and child
 * components, and renders such a group in Compose. The view draws the optional header, then each
 * child through the caller's viewForComponent callback, then a closing divider.
 */
package nz.co.fenrevel.koru.sdui.components.sectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.listOf
import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3

@Instrumented
data class SectionGroupModel(
    override val id: String,
    override val label: String,
    val header: String?,
    override val components: List<KoruSDUIComponent>
) : CompositeUIComponent {

    /**
     * Lists only the List display context.
     */
    private val supportedContexts = listOf(KoruSDUIDisplayContext.List)
}

@Composable
fun SectionGroupView(
    modifier: Modifier = Modifier,
    header: String? = null,
    components: List<KoruSDUIComponent>,
    viewForComponent: @Composable (component: KoruSDUIComponent) -> Unit,
) {
    // Adds 16dp above the group and 8dp between each pair of header, children and divider.
    Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With a null header, nothing is drawn, so the first child sits right under the top
        // padding.
        header?.let {
            TGHeader3(text = it, modifier = Modifier.padding(horizontal = 16.dp))
        }
        components.forEach {
            viewForComponent(it)
        }
        // The divider is drawn even when there is no header and no component.
        TGDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
