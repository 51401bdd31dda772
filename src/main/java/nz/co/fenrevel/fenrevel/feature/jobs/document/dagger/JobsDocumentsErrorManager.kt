/*
 * Passes errors from the jobs documents module to the shared ErrorManager singleton, together with
 * the wrapper and the activity the error is handled in, picking which HTTP response to forward.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.document.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.fenrevel.manager.ErrorManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class JobsDocumentsErrorManager(private val wrapper: FenreVelWrapper) :
    nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager {
    override fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>?) {
        // With no response given but an HTTP failure, the response held inside the HttpException
        // is forwarded instead, so the handler still gets the status and body.
        if (response == null && throwable is HttpException) {
            ErrorManager.INSTANCE.handleWrapperApiError(
                wrapper,
                throwable.response(),
                throwable,
                activity
            )
        } else {
            // Otherwise the given response is forwarded as is; it stays null when none was given
            // and the throwable is not an HttpException.
            ErrorManager.INSTANCE.handleWrapperApiError(
                wrapper,
                response,
                throwable,
                activity
            )
        }
    }
}
