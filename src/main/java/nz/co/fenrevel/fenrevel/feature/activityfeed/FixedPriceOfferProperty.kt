/*
 * Property reference for the fixedPriceOffer value of ChassisActivityFeedState, described by its
 * getter's JVM signature. get casts its receiver, so passing anything but that state fails the
 * cast.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ChassisActivityFeedState

@Instrumented
internal object FixedPriceOfferProperty : PropertyReference1Impl(ChassisActivityFeedState::class.java, "fixedPriceOffer", "getFixedPriceOffer()Lnz/co/fenrevel/fenrevel/feature/activityfeed/FixedPriceOffer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChassisActivityFeedState).fixedPriceOffer
}
