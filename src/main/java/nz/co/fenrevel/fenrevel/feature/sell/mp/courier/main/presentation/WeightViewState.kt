/*
 * Row state for one weight option, keyed by weightOptionId, with selection and divider flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class WeightViewState(
    val weightOptionId: Long,
    val displayName: String,
    val isSelected: Boolean,
    val showDivider: Boolean
)
