/*
 * Aligns an element's bottom edge with the referenced element's bottom edge, with zero margin.
 * Only the bottom edge is linked, so this block leaves the element's horizontal position and its
 * size unconstrained.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1

@Instrumented
internal class TagsConstraints(private val tags: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        run {
            constrainScope.bottom.linkTo(tags.bottom, 0.dp, 0.dp)
        }
    }
}
