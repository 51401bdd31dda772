/*
 * Reads dealerServices, a List per the getter descriptor, from a MotorsListingState through the
 * KProperty1 contract of PropertyReference1Impl.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object DealerServicesProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "dealerServices",
    "getDealerServices()Ljava/util/List;",
    0
) {

    /**
     * The cast is unchecked, so callers must pass only MotorsListingState receivers; null also
     * throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).dealerServices
    }
}
