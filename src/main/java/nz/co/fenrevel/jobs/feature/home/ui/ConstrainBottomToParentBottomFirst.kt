/*
 * Pins the bottom edge to the parent's bottom, and AppliedJobStripeCard uses it for the
 * red-flagged days text.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParentBottom1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
