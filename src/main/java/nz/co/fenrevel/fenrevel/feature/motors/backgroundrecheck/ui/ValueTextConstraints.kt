package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places a label between the parent's start and the value text's start, with its top aligned to
 * the value text's top. No bottom link or height is set here.
 */
private class ValueTextConstraints(
    private val valueText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(valueText.start)
            // Without a bottom link, the label's height comes from its own content rather than
            // from the value text.
            top.linkTo(valueText.top)
        }
    }
}
