/*
 * Singleton property reference for MotorsListingState.inlineVideo, typed in its descriptor as a
 * VideoMedia from the common media viewer package.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object InlineVideoProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "inlineVideo",
    "getInlineVideo()Lnz/co/fenrevel/common/mediaviewer/data/VideoMedia;",
    0
) {

    /**
     * Reading through this object gives the same value as calling inlineVideo on the state; the
     * cast rejects other receiver types.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).inlineVideo
    }
}
