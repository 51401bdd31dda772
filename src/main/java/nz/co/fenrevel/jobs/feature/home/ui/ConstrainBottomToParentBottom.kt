/*
 * Pins an element's bottom edge to the bottom of its ConstraintLayout parent, and
 * AppliedJobStripeCard uses it for the warning.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
