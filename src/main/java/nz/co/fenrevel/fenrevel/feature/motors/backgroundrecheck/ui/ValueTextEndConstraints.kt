/*
 * Constraint block for an element after the icon-and-title text: it spans from that text's end to
 * the parent's end, and its top is aligned to the value text's top.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class ValueTextEndConstraints(
    private val iconAndTitleText: ConstrainedLayoutReference,
    private val valueText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            start.linkTo(iconAndTitleText.end)
            // With no bottom link, the element starts at the value text's top rather than being
            // vertically centred.
            top.linkTo(valueText.top)
        }
    }
}
