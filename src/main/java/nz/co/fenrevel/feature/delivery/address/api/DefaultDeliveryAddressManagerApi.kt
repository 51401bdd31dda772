package nz.co.fenrevel.feature.delivery.address.api

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

/**
 * A class that stores a user's last known default delivery address and provides
 * information about whether the location has changed
 */
@Instrumented
interface DefaultDeliveryAddressManagerApi {

    /**
     * Clears the stored default address
     */
    fun invalidateLastKnownAddress()

    /**
     * Reports the stored address as a status, which callers keep and later pass to
     * shouldInvalidateSearch as the previous status.
     */
    fun getLastKnownDeliveryAddressStatus(): DeliveryAddressStatus

    /**
     * A null address is accepted, so the stored address can be cleared through this call as well.
     */
    fun setLastKnownAddress(defaultAddress: DeliveryAddress?)

    /**
     * Both callbacks default to null, so a caller may ignore either outcome. On error, either the
     * response or the throwable may be null.
     */
    @SuppressLint("CheckResult")
    fun setAPIDefaultDeliveryAddress(
            address: DeliveryAddress,
            success: ((DeliveryAddress) -> Unit)? = null,
            error: ((Response<GenericResponse>?, Throwable?) -> Unit)? = null
    )

    /**
     * Determines whether the search needs to be invalidated
     * @param searchInfo the last known search info for the search
     * @param previousDeliveryAddressStatus the [DeliveryAddressStatus] before the search was loaded
     * @param items the current search items
     * @param isShippingPersonalisationEnabled whether to invalidate for default address changed
     * @return whether a new search should be made
     */
    fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        previousDeliveryAddressStatus: DeliveryAddressStatus?,
        items: List<SearchResultModel>,
        isShippingPersonalisationEnabled: Boolean
    ): Boolean
}
