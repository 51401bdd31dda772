/*
 * Reads MotorsListingState.seller, a MemberSectionUiData from the member data package, through the
 * PropertyReference1Impl get override of this singleton.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object SellerDetailsProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "seller",
    "getSeller()Lnz/co/fenrevel/member/data/MemberSectionUiData;",
    0
) {

    /**
     * The object name says seller details, but the referenced property is named seller.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).seller
    }
}
