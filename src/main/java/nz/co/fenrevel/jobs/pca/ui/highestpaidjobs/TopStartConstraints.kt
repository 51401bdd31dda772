/*
 * Pins a composable to the top-start corner of its ConstraintLayout parent, 8 dp in from both the
 * top and start edges, leaving its size unset.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object TopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = 8.dp)
            start.linkTo(parent.start, margin = 8.dp)
        }
    }
}
