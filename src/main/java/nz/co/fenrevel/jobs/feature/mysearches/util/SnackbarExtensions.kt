/*
 * Extension that shows a long-duration Snackbar on this view, adding an action button only when a
 * title is given.
 */
package nz.co.fenrevel.jobs.feature.mysearches.util

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun View.showActionSnackbar(
    @StringRes message: Int,
    @StringRes actionTitle: Int? = null,
    actionListener: () -> Unit = {}
) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // Without a title the listener is never attached, so it has no effect.
    actionTitle?.let {
        snackbar.setAction(it) {
            actionListener()
        }
    }
    snackbar.show()
}
