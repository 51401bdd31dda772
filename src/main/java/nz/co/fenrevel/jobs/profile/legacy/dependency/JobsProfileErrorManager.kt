/*
 * Declares one generic error handler for a failure raised inside a profile activity.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import retrofit2.Response

@Instrumented
interface JobsProfileErrorManager {
    /**
     * The Retrofit response is optional and defaults to null.
     */
    fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>? = null)
}
