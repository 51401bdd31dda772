/*
 * Satisfies DeliveryAddressRepository without any lookup: the result emits one empty Optional at
 * once, the same shape the default repository produces when its request fails.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe

import java.util.Optional

import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress

/**
 *  Implementation that never provides a default delivery address.
 */
@Instrumented
class EmptyDeliveryAddressRepository : DeliveryAddressRepository {

    override fun getDefaultDeliveryAddress(): Maybe<Optional<DefaultDeliveryAddress>> {
        return Maybe.just(Optional.empty())
    }
}
