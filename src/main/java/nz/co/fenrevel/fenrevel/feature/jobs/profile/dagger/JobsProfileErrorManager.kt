/*
 * Passes profile API failures to the shared ErrorManager singleton, together with the injected
 * wrapper and the calling activity.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.fenrevel.manager.ErrorManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class JobsProfileErrorManager(
    private val wrapper: FenreVelWrapper
) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
{

    override fun <T : Any?> handleError(
        activity: BaseFenreVelActivity,
        throwable: Throwable,
        response: Response<T>?
    )
    {
        // When no response is given but the failure is an HTTP error, the response carried by the
        // HttpException is used so the handler still receives it. Otherwise the given response,
        // possibly null, goes through unchanged.
        if (response == null && throwable is HttpException)
        {
            ErrorManager.INSTANCE.handleWrapperApiError(wrapper, throwable.response(), throwable, activity)
        } else
        {
            ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, throwable, activity)
        }
    }
}
