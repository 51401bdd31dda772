/*
 * Enumerates three form visibility modes; ordinals follow declaration order PARTIAL, REDIRECT,
 * ALL.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FormVisibility {
    PARTIAL, REDIRECT, ALL
}
