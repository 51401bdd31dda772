/*
 * Reads scrollEvent, an ActivityFeedEvent.Id, from ChassisActivityFeedState through a property
 * reference named by its getter signature. get fails the cast if the receiver is null or of
 * another type.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ChassisActivityFeedState

@Instrumented
internal object ScrollEventProperty : PropertyReference1Impl(ChassisActivityFeedState::class.java, "scrollEvent", "getScrollEvent()Lnz/co/fenrevel/fenrevel/feature/activityfeed/ActivityFeedEvent\$Id;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChassisActivityFeedState).scrollEvent
}
