/*
 * Keeps a cached record of where the user's default delivery address is and uses it to decide
 * whether earlier search results are stale. setAPIDefaultDeliveryAddress sends the new default on
 * an IO thread. On success it updates the cache, either straight from the given address or by
 * refetching the address list with shipping personalisation. The cache is a DeliveryAddressStatus
 * whose version goes up by 1 on every change, so shouldInvalidateSearch can compare a status
 * captured with a search against the current one. Results are observed on the Android main thread,
 * which is also where the cache is written.
 */
package nz.co.fenrevel.feature.delivery.address

import android.annotation.SuppressLint
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi
import nz.co.fenrevel.feature.delivery.address.api.DeliveryAddressStatus
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.request.SetDefaultDeliveryAddressRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

internal class DefaultDeliveryAddressManager(
    private val wrapper: FenreVelWrapper,
    private val logger: Logger
) : DefaultDeliveryAddressManagerApi {
    /**
     * This is replaced as a whole rather than changed in place, and each replacement carries the
     * previous version plus 1, so a holder of an older instance can detect a change by comparing
     * versions.
     */
    private var lastKnownDeliveryAddressStatus = DeliveryAddressStatus()

    @SuppressLint("CheckResult")
    override fun setAPIDefaultDeliveryAddress(
        address: DeliveryAddress,
        success: ((DeliveryAddress) -> Unit)?,
        error: ((Response<GenericResponse>?, Throwable?) -> Unit)?
    ) {
        // Only numeric ids are sent. An id such as "abc" makes the whole call a no-op, and neither
        // callback is invoked.
        address.id.toIntOrNull()?.let { addressId ->
            logger.log(Log.INFO, TAG, "Setting new default delivery address")
            wrapper
                .myFenreVelApiRx
                .flatMap { api ->
                    api.setDefaultDeliveryAddressRx(
                        setDefaultDeliveryAddressRequest = SetDefaultDeliveryAddressRequest(
                            addressId = addressId
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    // Both the HTTP status and the body's own flag must report success. A 200
                    // response whose body reports failure goes to error with the response and a
                    // null throwable.
                    val isSuccess = response.isSuccessful && body != null && body.isSuccess
                    if (isSuccess) {
                        logger.log(Log.INFO, TAG, "New default delivery address set")
                        // Without shipping personalisation the address carries no location, so the
                        // list is refetched to find it. That cache update finishes asynchronously,
                        // after success has already been invoked.
                        if (address.shippingPersonalisation == null) {
                            reloadDefaultAddress()
                        } else {
                            setLastKnownAddress(address)
                        }
                        success?.invoke(address)
                    } else {
                        error?.invoke(response, null)
                    }
                }, { e: Throwable ->
                    val priority = if (e is IOException) {
                        Log.INFO
                    } else {
                        Log.ERROR
                    }
                    logger.logException(priority, TAG, e)
                    error?.invoke(null, e)
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun reloadDefaultAddress() {
        wrapper
            .myFenreVelApiRx
            .flatMap { api ->
                api.retrieveDeliveryAddressesRx(returnShippingPersonalisation = true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                // The first address flagged as default wins. A null body, no flagged address or a
                // failed request leaves the cache untouched.
                body?.firstOrNull { address ->
                    address.shippingPersonalisation?.isDefault == true
                }?.let { defaultAddress ->
                    setLastKnownAddress(defaultAddress)
                }
            }, { e: Throwable ->
                val priority = if (e is IOException) {
                    Log.INFO
                } else {
                    Log.ERROR
                }
                logger.logException(priority, TAG, e)
            })
    }

    override fun getLastKnownDeliveryAddressStatus(): DeliveryAddressStatus =
        lastKnownDeliveryAddressStatus

    override fun invalidateLastKnownAddress() {
        // Nothing happens when no location is cached, so the version only grows on a real change.
        if (lastKnownDeliveryAddressStatus.locationFromPostCode == null) {
            return
        }
        lastKnownDeliveryAddressStatus = DeliveryAddressStatus(
            version = lastKnownDeliveryAddressStatus.version + 1,
            locationFromPostCode = null
        )
    }

    override fun setLastKnownAddress(defaultAddress: DeliveryAddress?) {
        // Equal locations, including both being null, keep the current version. A null address or
        // a missing personalisation clears the location and still bumps the version.
        if (lastKnownDeliveryAddressStatus.locationFromPostCode == defaultAddress?.shippingPersonalisation?.locationFromPostCode) {
            return
        }

        val version = lastKnownDeliveryAddressStatus.version + 1

        lastKnownDeliveryAddressStatus = DeliveryAddressStatus(
            version = version,
            locationFromPostCode = defaultAddress?.shippingPersonalisation?.locationFromPostCode
        )
    }

    override fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        previousDeliveryAddressStatus: DeliveryAddressStatus?,
        items: List<SearchResultModel>,
        isShippingPersonalisationEnabled: Boolean
    ): Boolean {
        // Only searches that carry the preferred shipping location parameter, and only when
        // personalisation is enabled, are ever invalidated.
        if (searchInfo.parameters[PARAM_PREFERRED_SHIPPING_LOCATION] == null || !isShippingPersonalisationEnabled) {
            return false
        }

        val deliveryAddressStatus = getLastKnownDeliveryAddressStatus()
        // These are lazy so that scanning the results happens only on the branches of the when
        // that read them.
        val hasPreviousLocation = lazy {
            previousDeliveryAddressStatus?.locationFromPostCode
                ?.isNotBlank() == true
        }
        val resultsLocation = lazy {
            items.locationFromResults()
        }
        when {
            previousDeliveryAddressStatus == null -> return false
            // A non-blank location that is unchanged since the search means the results still
            // match, whatever the versions say.
            hasPreviousLocation.value
                    && previousDeliveryAddressStatus.locationFromPostCode == deliveryAddressStatus.locationFromPostCode -> return false
            previousDeliveryAddressStatus.version == STATUS_NONE_AVAILABLE
                    && resultsLocation.value == null -> {
                // Only reached when the search ran with no address known and its results carry no
                // suggested destination. It invalidates once any address status has been recorded
                // since: the first one is version 0, and each change adds 1.
                return deliveryAddressStatus.version != STATUS_NONE_AVAILABLE
            }
            // The search ran with no address, but one is known now. For example, if the current
            // location is "A", results suggesting destination "A" are kept, while results
            // suggesting "B" are invalidated.
            previousDeliveryAddressStatus.version == STATUS_NONE_AVAILABLE
                    && deliveryAddressStatus.version != STATUS_NONE_AVAILABLE -> {
                return resultsLocation.value != deliveryAddressStatus.locationFromPostCode
            }
            // This covers any other change, such as a location cleared by
            // invalidateLastKnownAddress, which bumps the version.
            previousDeliveryAddressStatus.version != deliveryAddressStatus.version -> {
                return true
            }
        }
        return false
    }

    /**
     * Only SearchResultModelListing items are inspected. This returns the first suggested shipping
     * destination found, or null if no listing has one.
     */
    private fun List<SearchResultModel>.locationFromResults() =
        filterIsInstance<SearchResultModelListing>()
            .map(SearchResultModelListing::listing)
            .firstNotNullOfOrNull { listing ->
                listing.shippingDetails
                    ?.suggestedShipping
                    ?.destination
            }

    private companion object {
        private const val TAG = "DefaultDeliveryAddressManager"
        private const val PARAM_PREFERRED_SHIPPING_LOCATION = "preferred_shipping_location"

        // Version marking a status for which no delivery address was available
        private const val STATUS_NONE_AVAILABLE = -1
    }
}
