/*
 * Pins an element to the parent's end edge and links its top and bottom to the parent, which
 * centres it vertically.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.constraintlayout.compose.ConstrainScope

internal object JobCarouselFullWidthBottomEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) =
        constraints.run {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
}
