/*
 * Sealed total display state: either Empty with no content, or Message holding one text string.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class Total {
    @Instrumented
    object Empty : Total()

    @Instrumented
    data class Message(val message: String) : Total()
}
