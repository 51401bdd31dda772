/*
 * Exposes MotorsListingState.isUserLoggedIn, a JVM boolean per the Z descriptor, through a
 * singleton property reference.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object IsUserLoggedInProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "isUserLoggedIn",
    "isUserLoggedIn()Z",
    0
) {

    /**
     * Boxes the receiver's Boolean into a non-null Any; the cast throws for null or foreign
     * receivers.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as MotorsListingState).isUserLoggedIn
    }
}
