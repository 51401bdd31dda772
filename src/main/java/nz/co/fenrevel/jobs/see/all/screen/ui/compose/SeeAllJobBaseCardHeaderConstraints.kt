/*
 * Places a card's body element directly below the referenced header with an 8 dp gap, inset 16 dp
 * from the parent's start, end and bottom edges.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardHeaderConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = header.bottom,
                margin = 8.dp
            )
            start.linkTo(
                anchor = parent.start,
                margin = 16.dp
            )
            end.linkTo(
                anchor = parent.end,
                margin = 16.dp
            )
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 16.dp
            )
            // The width spans the space between the two 16 dp side insets. The height wraps the
            // content but still respects the top link to the header and the bottom link to the
            // parent.
            width = Dimension.fillToConstraints
            height = Dimension.preferredWrapContent
        }
    }
}
