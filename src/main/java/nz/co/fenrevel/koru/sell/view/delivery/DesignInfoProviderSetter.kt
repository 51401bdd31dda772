/*
 * Semantics block that attaches the given Measurer to the node's semantics through
 * setDesignInfoProvider, exposing the layout's design information from that measurer.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class DesignInfoProviderSetter(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(this.measurer)
    }
}
