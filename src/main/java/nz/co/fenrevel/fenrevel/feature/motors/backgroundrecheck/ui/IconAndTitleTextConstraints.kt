/*
 * Constraint block for the icon-and-title element: it spans from the parent's start to the value
 * text's start and is tied to the parent's top and bottom.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class IconAndTitleTextConstraints(
    private val valueText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(valueText.start)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Linking both top and bottom to the parent centres the element vertically.
            bottom.linkTo(parent.bottom)
        }
    }
}
