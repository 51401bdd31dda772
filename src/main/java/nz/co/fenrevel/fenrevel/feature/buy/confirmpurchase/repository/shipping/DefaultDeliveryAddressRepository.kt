/*
 * Looks up the user's default delivery address through the wrapper's API stream and resolves to an
 * Optional rather than an error.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe

import java.util.Optional

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress

@Instrumented
class DefaultDeliveryAddressRepository(
    private val fenreVelWrapper: FenreVelWrapper
) : DeliveryAddressRepository {

    override fun getDefaultDeliveryAddress(): Maybe<Optional<DefaultDeliveryAddress>> {
        return fenreVelWrapper.myFenreVelApiRx.flatMap { myFenreVelApi ->
            myFenreVelApi.retrieveDefaultDeliveryAddressRx()
        }.singleElement()
            .map { Optional.ofNullable(it.body()) }
            .defaultIfEmpty(Optional.empty())
            .onErrorReturn { Optional.empty() }
    }
}
