/*
 * Constraint block that spans the composable across the parent's full width and from the parent's
 * top down to the top of the given sticky-bottom reference.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ConstrainToStickyBottom(private val stickyBottom: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {


        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(stickyBottom.top)
            // Preferred wrap content sizes to the content but lets the constraints shrink it, so
            // tall content stops at the sticky element instead of overlapping it.
            height = Dimension.preferredWrapContent
        }
    }
}
