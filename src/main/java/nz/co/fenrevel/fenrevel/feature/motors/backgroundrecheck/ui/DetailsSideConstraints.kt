/*
 * Constrains the details column to the space between the image's end and the parent's end,
 * vertically centred in the parent. Its height wraps its own content.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DetailsSideConstraints(
    private val imageSide: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Because the image constraints link back to this reference's start, top and bottom, the
     * details height set here is what sizes the image.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(imageSide.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.wrapContent
        }
    }
}
