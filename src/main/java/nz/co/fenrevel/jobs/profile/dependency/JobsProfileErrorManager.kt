/*
 * Declares one generic error handler taking an activity, a throwable and an optional Retrofit
 * response.
 */
package nz.co.fenrevel.jobs.profile.dependency

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import retrofit2.Response

interface JobsProfileErrorManager {
    fun <T> handleError(activity: BaseFenreVelActivity, throwable: Throwable, response: Response<T>? = null)
}
