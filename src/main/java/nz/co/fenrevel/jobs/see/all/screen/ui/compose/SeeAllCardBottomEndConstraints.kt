/*
 * Pins an element to the parent's end edge and centres it vertically, because linking both top and
 * bottom to the parent balances it between them.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object SeeAllCardBottomEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
