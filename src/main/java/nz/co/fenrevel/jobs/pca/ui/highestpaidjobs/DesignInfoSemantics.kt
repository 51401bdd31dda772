/*
 * Attaches the Measurer to a node's semantics as its design-info provider, so the measured
 * constraint layout's design information can be read through semantics.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DesignInfoSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
