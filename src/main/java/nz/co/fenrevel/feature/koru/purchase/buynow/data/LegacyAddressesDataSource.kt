/*
 * Passes the wrapper's two delivery-address requests through as Rx Observables of raw Retrofit
 * Responses, so callers check success and body themselves.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import retrofit2.Response

internal class LegacyAddressesDataSource(
    private val wrapper: FenreVelWrapper
    ) {

    fun getDeliveryAddresses(): Observable<Response<List<DeliveryAddress>>> =
        wrapper.myFenreVelApi.retrieveDeliveryAddressesRx()

    /**
     * LegacyAddressesRepository zips this with the address list to pick one address.
     */
    fun getDefaultDeliveryAddress(): Observable<Response<DefaultDeliveryAddress>> =
        wrapper.myFenreVelApi.retrieveDefaultDeliveryAddressRx()
}
