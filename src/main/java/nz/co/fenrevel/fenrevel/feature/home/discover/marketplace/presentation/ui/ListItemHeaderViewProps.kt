/*
 * Carries the header's two button callbacks, one for each button.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListItemHeaderViewProps(
    val listItemClicked: () -> Unit,
    val cancelClicked: () -> Unit,
)
