/*
 * Maps each snack message kind to an Android string resource id from the module's R class.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.R

@Instrumented
enum class JobsHomeSnackMessages(val resourceId: Int) {
    DEFAULT(R.string.default_message),
    PROFILE_CREATED(R.string.profile_created_successfully)
}
