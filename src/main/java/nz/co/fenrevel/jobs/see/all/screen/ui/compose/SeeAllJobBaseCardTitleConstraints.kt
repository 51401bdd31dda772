/*
 * Places a card's title at the top start with 16 dp insets. Its width fills the space up to the
 * start of the watchlist element.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardTitleConstraints(
    private val watchlist: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            // There is no margin here, so the title's end edge meets the watchlist's start edge
            // directly.
            end.linkTo(watchlist.start)
            width = Dimension.fillToConstraints
        }
    }
}
