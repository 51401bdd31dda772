/*
 * Reads the insuranceBanner property, an InsuranceBannerModel from the config package, off a
 * MotorsListingState through the PropertyReference1Impl get override.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object InsuranceBannerModelProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "insuranceBanner",
    "getInsuranceBanner()Lnz/co/fenrevel/fenrevel/config/subconfig/InsuranceBannerModel;",
    0
) {

    /**
     * The name string insuranceBanner differs from the object name; only that string and the
     * descriptor identify the property.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).insuranceBanner
    }
}
