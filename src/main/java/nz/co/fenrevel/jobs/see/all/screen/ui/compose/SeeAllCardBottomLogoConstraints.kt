/*
 * Lays out the text area of a card's bottom row: it stretches from the parent's start edge to the
 * logo's start, or to the parent's end when there is no logo URL.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllCardBottomLogoConstraints(
    private val logoUrl: String?,
    private val logo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // A null logoUrl means there is no logo to sit beside, so the end anchors to the
            // parent instead; an 8 dp gap is kept either way.
            end.linkTo(
                anchor = if (logoUrl != null) logo.start else parent.end,
                margin = 8.dp
            )
            // The width is exactly the space between the start anchor and whichever end anchor was
            // chosen.
            width = Dimension.fillToConstraints
            height = Dimension.preferredWrapContent
        }
    }
}
