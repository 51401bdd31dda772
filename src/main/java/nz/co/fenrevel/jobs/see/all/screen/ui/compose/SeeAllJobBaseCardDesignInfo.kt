/*
 * Exposes the Measurer to design tools by setting it as the node's designInfoProvider semantics
 * property, so layout details can be looked up from the semantics tree.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
