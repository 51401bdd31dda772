/*
 * Single-method callback that receives a failure together with the Activity and the View that
 * anchors a snackbar.
 */
package nz.co.fenrevel.memberprofile.ui

import android.app.Activity
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.Response

@Instrumented
fun interface SnackbarErrorActionHandler {

    /**
     * Both response and throwable are nullable, so either or both may be absent.
     */
    fun handle(activity: Activity, response: Response<*>?, throwable: Throwable?, snackbarParentView: View)
}
