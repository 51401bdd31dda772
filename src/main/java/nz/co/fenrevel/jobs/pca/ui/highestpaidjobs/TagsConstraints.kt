/*
 * Places one composable below the image reference and above the tags reference, 8 dp in from both
 * sides of the parent, with its height stretched to fill the gap between them.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TagsConstraints(private val image: ConstrainedLayoutReference, private val tags: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(image.bottom, margin = 8.dp)
        constraintScope.start.linkTo(constraintScope.parent.start, margin = 8.dp)
        constraintScope.end.linkTo(constraintScope.parent.end, margin = 8.dp)
        constraintScope.bottom.linkTo(tags.top)
        // With fillToConstraints, the height spans from 8 dp below image.bottom down to tags.top,
        // so it shrinks as those two references move closer together.
        constraintScope.height = Dimension.fillToConstraints
        constraintScope.width = Dimension.matchParent
    }
}
