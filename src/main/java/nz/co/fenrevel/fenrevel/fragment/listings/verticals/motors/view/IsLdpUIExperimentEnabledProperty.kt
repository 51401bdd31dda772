/*
 * Property reference to the Boolean isLdpUIExperimentEnabled on MotorsListingState; its descriptor
 * uses the is-prefixed getter name and Z, the JVM boolean type.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object IsLdpUIExperimentEnabledProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "isLdpUIExperimentEnabled",
    "isLdpUIExperimentEnabled()Z",
    0
) {

    /**
     * Return type is non-null Any because the primitive Boolean is boxed and cannot be null.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as MotorsListingState).isLdpUIExperimentEnabled
    }
}
