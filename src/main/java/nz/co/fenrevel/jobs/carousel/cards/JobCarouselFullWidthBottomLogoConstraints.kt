/*
 * Constrains a block to run from the parent's start to the logo's start, or to the parent's end,
 * and fills the width between.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class JobCarouselFullWidthBottomLogoConstraints(
    private val logoUrl: String?,
    private val logo: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
        override fun invoke(constraints: ConstrainScope) =
        constraints.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // A null logoUrl anchors the end to the parent instead of the logo reference, and the
            // 8 dp gap applies to either anchor.
            end.linkTo(
                anchor = if (logoUrl != null) logo.start else parent.end,
                margin = 8.dp
            )
            // The width becomes exactly the span between the anchors, and the height wraps content
            // within the constraints.
            width = Dimension.fillToConstraints
            height = Dimension.preferredWrapContent
        }
}
