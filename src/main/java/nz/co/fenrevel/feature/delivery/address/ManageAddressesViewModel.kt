/*
 * Holds the state for a screen that manages delivery addresses. It fetches the address list
 * through the wrapper's Rx API and keeps it in LiveData. When addresses are added, edited or
 * deleted, it changes that same list in place, so the screen can update single rows by index.
 * One-shot events report errors, edit requests, added and removed rows, and whether the chosen
 * address changed. The default-address manager is told about the last known default when defaults
 * are loaded, and when the default address is deleted.
 */
package nz.co.fenrevel.feature.delivery.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import retrofit2.Response

@Instrumented
internal class ManageAddressesViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val defaultDeliveryAddressManager: DefaultDeliveryAddressManagerApi
) : ViewModel() {

    val deliveryAddresses = MutableLiveData<ArrayList<DeliveryAddress>>()
    val defaultDeliveryAddress = MutableLiveData<DeliveryAddress>()
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onEditDeliveryAddress = SingleLiveEvent<DeliveryAddressCallbackData>()
    val onAddressAdded = SingleLiveEvent<AddressAddedCallbackData>()
    val onAddressDeleted = SingleLiveEvent<AddressDeletedCallbackData>()
    val onAddressSelected = SingleLiveEvent<Boolean>()

    /**
     * The API gets true only when includeDefault is set, and null otherwise. The response body
     * must be present, or requireNotNull throws inside the success callback.
     */
    fun loadDeliveryAddresses(includeDefault: Boolean = false) {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrieveDeliveryAddressesRx(if (includeDefault) true else null) }
            .compose(APICallTransformer())
            .subscribe(APICallSubscriber2(
                { response ->
                    val deliveryAddressesList = requireNotNull(response.body())
                    val list = ArrayList<DeliveryAddress>(deliveryAddressesList)
                    if (includeDefault) {
                        deliveryAddresses.value = list
                        // The first address marked as default wins. The manager always receives
                        // the result, even null, but defaultDeliveryAddress keeps its old value
                        // when no default is found.
                        val defaultAddress = list.firstOrNull { it.shippingPersonalisation?.isDefault == true }
                        if (defaultAddress != null) {
                            defaultDeliveryAddress.value = defaultAddress
                        }

                        defaultDeliveryAddressManager.setLastKnownAddress(defaultAddress)
                    } else {
                        deliveryAddresses.value = list
                    }
                },
                { response, throwable -> onApiError.value = ApiErrorCallbackData(response, throwable) }
            ))
    }

    fun onDeliveryAddressAddedOrEdited(deliveryAddress: DeliveryAddress) {
        val list = deliveryAddresses.value ?: return
        // Addresses are matched by id. Example: with 3 loaded addresses and a new id, index
        // becomes 3 and the address is appended. Only onAddressAdded fires, because the list is
        // changed in place rather than re-posted. An edit replaces the entry and re-posts the
        // list. If nothing has been loaded yet, the call does nothing.
        var index = list.indexOfFirst { deliveryAddress.id == it.id }
        if (index < 0) {
            index = list.size
            list.add(deliveryAddress)
            onAddressAdded.value = AddressAddedCallbackData(index, deliveryAddress)
        } else {
            list[index] = deliveryAddress
            deliveryAddresses.value = list
        }
        // Both the add branch and the edit branch report that the selected address changed.
        onAddressSelected.value = true
    }

    fun editDeliveryAddress(deliveryAddress: DeliveryAddress) {
        onEditDeliveryAddress.value = DeliveryAddressCallbackData(deliveryAddress)
    }

    fun deleteDeliveryAddress(deliveryAddress: DeliveryAddress) {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.deleteDeliveryAddressRx(deliveryAddress.id) }
            .compose(APICallTransformer())
            .subscribe(APICallSubscriber2(
                { response ->
                    if (response.isSuccessful) {
                        // The list must already be loaded, and the body and its description must
                        // be present, or the !! operators throw. Removal looks the address up with
                        // indexOf, so it uses equality rather than id matching. If no match is
                        // found, no event fires.
                        val list = deliveryAddresses.value!!
                        val index = list.indexOf(deliveryAddress)
                        if (index >= 0) {
                            list.removeAt(index)
                            val genericResponse = response.body()!!
                            onAddressDeleted.value = AddressDeletedCallbackData(index, genericResponse.description!!)
                            if (deliveryAddress.shippingPersonalisation?.isDefault == true) {
                                /* If deleting default, raise the changed event */
                                onAddressSelected.value = true
                                defaultDeliveryAddressManager.invalidateLastKnownAddress()
                            }
                        }
                    } else {
                        onApiError.value = ApiErrorCallbackData(response, null)
                    }
                },
                { response, throwable -> onApiError.value = ApiErrorCallbackData(response, throwable) }
            ))
    }

    fun setDefaultDeliveryAddress(deliveryAddress: DeliveryAddress) {
        // This is computed before the request. On success, onAddressSelected is true only when the
        // postcode location differs from the last known status, and two null locations count as
        // equal.
        val isDifferentFromLastKnownAddress = defaultDeliveryAddressManager.getLastKnownDeliveryAddressStatus().locationFromPostCode != deliveryAddress.shippingPersonalisation?.locationFromPostCode
        defaultDeliveryAddressManager.setAPIDefaultDeliveryAddress(
            deliveryAddress,
            { response -> onAddressSelected.value = isDifferentFromLastKnownAddress },
            { response, throwable -> onApiError.value = ApiErrorCallbackData(response, throwable) }
        )
    }

    /**
     * The throwable is null when the delete request itself reports an unsuccessful response.
     */
    data class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?)

    data class DeliveryAddressCallbackData(val deliveryAddress: DeliveryAddress)

    data class AddressAddedCallbackData(val index: Int, val deliveryAddress: DeliveryAddress)

    data class AddressDeletedCallbackData(val index: Int, val message: String)
}
