/*
 * A component interface whose nested Builder makes it through build().
 */
package nz.co.fenrevel.beta

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BetaComponent {
    @Instrumented
    interface Builder {
        fun build(): BetaComponent
    }
}
