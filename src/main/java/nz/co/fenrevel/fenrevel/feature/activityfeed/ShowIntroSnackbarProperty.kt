/*
 * Property reference for the boolean showIntroSnackbar of ChassisActivityFeedState. get returns
 * the flag boxed as Any once the receiver cast succeeds.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ChassisActivityFeedState

@Instrumented
internal object ShowIntroSnackbarProperty : PropertyReference1Impl(ChassisActivityFeedState::class.java, "showIntroSnackbar", "getShowIntroSnackbar()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChassisActivityFeedState).showIntroSnackbar
}
