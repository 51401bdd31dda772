/*
 * Stretches an element across the space between the parent's start and the referenced element's
 * start, and pins the element to the parent's top.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1

@Instrumented
internal class LogoConstraints(private val logo: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        run {
            constrainScope.start.linkTo(constrainScope.parent.start, 0.dp, 0.dp)
        }
        run {
            constrainScope.end.linkTo(logo.start, 0.dp, 0.dp)
        }
        run {
            constrainScope.top.linkTo(constrainScope.parent.top, 0.dp, 0.dp)
        }
        run {
            // With fillToConstraints, the width is whatever space is left between the two
            // horizontal anchors. For example, in a 360 dp parent, a referenced element that
            // starts at 300 dp leaves a width of 300 dp.
            constrainScope.width = Dimension.Companion.fillToConstraints
        }
    }
}
