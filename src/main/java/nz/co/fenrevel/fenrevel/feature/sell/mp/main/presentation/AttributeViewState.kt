/*
 * Attribute state bundling name, display name, optional row title and selected value with its list
 * of option states.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AttributeViewState(
    val name: String,
    val displayName: String,
    val isListItem: Boolean,
    val rowTitle: String?,
    val selectedValue: String?,
    val options: List<AttributeOptionViewState>
)
