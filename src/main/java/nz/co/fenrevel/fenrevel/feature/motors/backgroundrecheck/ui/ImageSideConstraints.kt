/*
 * Constrains the image to the space between the parent's start and the details column's start. Its
 * top and bottom follow the details reference, so the image stretches to the details height.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ImageSideConstraints(
    private val detailsSide: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(detailsSide.start)
            top.linkTo(detailsSide.top)
            bottom.linkTo(detailsSide.bottom)
            // fillToConstraints makes the height the distance between the details top and bottom
            // links, rather than the image's own size.
            height = Dimension.fillToConstraints
        }
    }
}
