/*
 * Immutable input for IconCellNumberViewHolder; icon is a drawable resource id, and a numItems of
 * 0 hides the count.
 */
package nz.co.fenrevel.fenrevel.component.summary

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class IconCellNumberViewProps(
    val title: String,
    val icon: Int,
    val numItems: Int,
    val isMuted: Boolean,
    val includeDivider: Boolean,
    val onClick: () -> Unit
)
