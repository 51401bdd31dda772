/*
 * Places an element directly below the referenced element and ties its horizontal edges to the
 * parent's start and end.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1

@Instrumented
internal class ColumnConstraints(private val column: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        run {
            // Both the margin and the gone margin are 0 dp, so the top stays flush with that
            // element's bottom even when that element is gone.
            constrainScope.top.linkTo(column.bottom, 0.dp, 0.dp)
        }
        run {
            constrainScope.start.linkTo(constrainScope.parent.start, 0.dp, 0.dp)
        }
        run {
            constrainScope.end.linkTo(constrainScope.parent.end, 0.dp, 0.dp)
        }
    }
}
