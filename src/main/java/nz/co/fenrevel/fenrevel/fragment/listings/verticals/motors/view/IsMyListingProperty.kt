/*
 * Property reference to MotorsListingState.isMyListing, built on the Kotlin runtime's
 * PropertyReference1Impl from the owner class, the property name and the JVM getter signature.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object IsMyListingProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "isMyListing",
    "isMyListing()Z",
    0
) {

    /**
     * The receiver is cast, so a receiver of any other type throws ClassCastException, and the
     * Boolean comes back boxed as Any.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as MotorsListingState).isMyListing
    }
}
