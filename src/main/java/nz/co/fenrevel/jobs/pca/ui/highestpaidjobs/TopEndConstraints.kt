/*
 * Pins a composable to the top-end corner of its ConstraintLayout parent with no margins, leaving
 * its size to its content.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.constraintlayout.compose.ConstrainScope
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object TopEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
