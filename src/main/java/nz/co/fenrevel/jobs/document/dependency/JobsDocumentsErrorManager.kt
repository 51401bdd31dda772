/*
 * Error handling for the documents screens, given the hosting activity and the failure; the
 * Retrofit response is optional and defaults to null.
 */
package nz.co.fenrevel.jobs.document.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.activity.BaseFenreVelActivity

import retrofit2.Response

@Instrumented
interface JobsDocumentsErrorManager {
    fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>? = null)
}
