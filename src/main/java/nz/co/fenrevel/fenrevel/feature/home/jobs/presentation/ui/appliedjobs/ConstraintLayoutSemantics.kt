/*
 * Attaches the Measurer to a semantics receiver as its design-info provider, so tools that read
 * the semantics tree can query the layout information that the measurer holds.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1

@Instrumented
internal class ConstraintLayoutSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        run {
            setDesignInfoProvider(semanticsReceiver, measurer)
        }
    }
}
