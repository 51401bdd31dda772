/*
 * Pins a composable to the bottom of its ConstraintLayout parent, spanning the parent's full
 * width, with an 8 dp gap above the parent's bottom edge.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object BottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, margin = 8.dp)
            // Height comes from the space between the vertical links, not from the content's own
            // size.
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }
    }
}
