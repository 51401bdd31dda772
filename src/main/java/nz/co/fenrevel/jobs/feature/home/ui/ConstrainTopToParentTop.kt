/*
 * Pins the top edge to the top of the ConstraintLayout parent, and AppliedJobStripeCard applies it
 * to the job title.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
