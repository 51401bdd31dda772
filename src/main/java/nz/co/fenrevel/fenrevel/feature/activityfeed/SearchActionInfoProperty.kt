/*
 * Property reference to the searchActionInfo of ChassisActivityFeedState, a SearchActionInfo
 * according to its getter signature. get casts the receiver before reading, so any other receiver
 * fails that cast.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ChassisActivityFeedState

@Instrumented
internal object SearchActionInfoProperty : PropertyReference1Impl(ChassisActivityFeedState::class.java, "searchActionInfo", "getSearchActionInfo()Lnz/co/fenrevel/fenrevel/feature/activityfeed/SearchActionInfo;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChassisActivityFeedState).searchActionInfo
}
