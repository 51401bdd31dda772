package nz.co.fenrevel.fenrevel.feature.offers.data.respository

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import retrofit2.Response

/**
 * Thin pass-through to MyFenreVelApi; the Retrofit Response is returned as is, so callers check
 * status and body themselves.
 */
class DeliveryAddressDataSource(
    private val myFenreVelApi: MyFenreVelApi
) {

    fun getDeliveryAddresses(): Observable<Response<List<DeliveryAddress>>> =
        myFenreVelApi.retrieveDeliveryAddressesRx()

    fun getDefaultDeliveryAddress(): Observable<Response<DefaultDeliveryAddress>> =
        myFenreVelApi.retrieveDefaultDeliveryAddressRx()

}
