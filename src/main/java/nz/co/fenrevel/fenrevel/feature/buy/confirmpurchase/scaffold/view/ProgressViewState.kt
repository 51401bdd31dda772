/*
 * Picks how loading is shown: as a progress bar or as a dialog.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ProgressViewState {
    BAR,
    DIALOG,
}
