/*
 * Constraint block for the value text: it spans from the icon-and-title text's end to the parent's
 * end and is centred vertically in the parent.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class ValueTextStartConstraints(
    private val iconAndTitleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The icon-and-title block links its end to this start, so the two links point at each
            // other and ConstraintLayout treats them as a horizontal chain.
            start.linkTo(iconAndTitleText.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
