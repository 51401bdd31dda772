/*
 * Wraps the Boolean isNewCarShowroomAvailable of MotorsListingState as a property reference, with
 * an is-prefixed getter in its descriptor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object IsNewCarShowroomAvailableProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "isNewCarShowroomAvailable",
    "isNewCarShowroomAvailable()Z",
    0
) {

    /**
     * Declared Any? unlike the other Boolean references, though the boxed Boolean it returns is
     * not null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).isNewCarShowroomAvailable
    }
}
