/*
 * Constraint block that pins a composable's bottom and start edges to its parent's, placing it in
 * the parent's bottom-start corner.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.constraintlayout.compose.ConstrainScope

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object ConstrainToBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
