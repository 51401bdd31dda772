/*
 * Option pairing a stored value with its display text; isSelected defaults to false when omitted.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributeOptionViewState(
    val value: String,
    val displayValue: String,
    val isSelected: Boolean = false
)
