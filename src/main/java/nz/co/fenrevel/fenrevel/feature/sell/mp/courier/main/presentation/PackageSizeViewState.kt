/*
 * Immutable row state for one package size option, keyed by sizeId, with flags for selection and
 * divider display.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PackageSizeViewState(
    val sizeId: Long,
    val displayName: String,
    val extraText: String,
    val isSelected: Boolean,
    val showDivider: Boolean
)
