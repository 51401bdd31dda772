/*
 * Declares a one-method callback, onDismissDialog, for implementers to supply.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ProfileDetailsDialogFragmentCallback {

    fun onDismissDialog()

}
