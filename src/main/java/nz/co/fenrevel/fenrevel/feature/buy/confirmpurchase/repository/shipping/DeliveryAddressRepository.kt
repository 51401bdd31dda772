/*
 * Contract for supplying a default delivery address as a Maybe of Optional, so an absent address
 * arrives as a value rather than as a completion.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe

import java.util.Optional

import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress

@Instrumented
interface DeliveryAddressRepository {
    fun getDefaultDeliveryAddress(): Maybe<Optional<DefaultDeliveryAddress>>
}
