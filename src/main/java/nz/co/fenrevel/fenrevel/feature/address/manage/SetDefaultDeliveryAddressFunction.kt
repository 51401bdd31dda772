/*
 * Wraps a receiver as a (DeliveryAddress) -> Unit function. When invoked, it casts the receiver to
 * ManageAddressesViewModel and calls setDefaultDeliveryAddress with the address. A receiver of any
 * other type throws ClassCastException on invoke.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
internal class SetDefaultDeliveryAddressFunction(ref: Any) :
    FunctionReferenceImpl(1, ref, ManageAddressesViewModel::class.java, "setDefaultDeliveryAddress", "setDefaultDeliveryAddress(Lnz/co/fenrevel/wrapper/model/DeliveryAddress;)V", 0),

    (DeliveryAddress) -> Unit {

    override fun invoke(deliveryAddress: DeliveryAddress) {
        (receiver as ManageAddressesViewModel).setDefaultDeliveryAddress(deliveryAddress)
    }
}
