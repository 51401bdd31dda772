/*
 * Pins an element to the parent's top-end corner with no margins. Being stateless, one object
 * instance serves every use.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object SeeAllJobBaseCardTopEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
