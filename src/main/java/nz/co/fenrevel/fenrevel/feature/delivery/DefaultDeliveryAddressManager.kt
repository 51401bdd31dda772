/*
 * Sets the member's default delivery address through the API and keeps a versioned snapshot of the
 * last known postcode-derived location. Each real change to that location raises the version by
 * one, so a caller holding an older DeliveryAddressStatus can tell that something changed.
 * setAPIDefaultDeliveryAddress runs the request on the io scheduler and delivers results on the
 * main thread. On success it stores the given address's location, or refetches the address list
 * when that address has no shipping personalisation. shouldInvalidateSearch compares a search's
 * saved status with the current one to decide whether the results are stale.
 */
package nz.co.fenrevel.fenrevel.feature.delivery

import android.annotation.SuppressLint
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.SearchResultModelListing
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.request.SetDefaultDeliveryAddressRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class DefaultDeliveryAddressManager(
    private val appConfig: RemoteConfig,
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val logger: Logger
) {

    /**
     * Starts at version -1 with a null location, which means never set. It is only replaced inside
     * this class and is never mutated in place.
     */
    var lastKnownDeliveryAddressStatus = DeliveryAddressStatus()
        private set

    @JvmOverloads
    @SuppressLint("CheckResult")
    fun setAPIDefaultDeliveryAddress(
        address: DeliveryAddress,
        success: ((DeliveryAddress) -> Unit)? = null,
        error: ((Response<GenericResponse>?, Throwable?) -> Unit)? = null
    ) {
        // A non-numeric id returns silently, and neither callback runs.
        val addressId = address.id.toIntOrNull() ?: return

        logger.log(Log.INFO, TAG, "Setting new default delivery address")

        wrapper.getMyFenreVelApiRx().flatMap {
            it.setDefaultDeliveryAddressRx(SetDefaultDeliveryAddressRequest(addressId))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val body: GenericResponse? = it.body()

                // Success needs the HTTP call, a non-null body and the body's own flag to all be
                // true. Otherwise the error callback gets the response and a null throwable.
                if (it.isSuccessful && body != null && body.isSuccess) {
                    logger.log(Log.INFO, TAG, "New default delivery address set")

                    // Without personalisation the location is not known locally, so the default
                    // address is fetched again from the server.
                    if (address.shippingPersonalisation == null) {
                        reloadDefaultAddress()
                    } else {
                        setLastKnownAddress(address)
                    }

                    // On the reload path this runs before the refetch completes, so the status may
                    // not yet be updated when success is invoked.
                    success?.invoke(address)
                } else {
                    error?.invoke(it, null)
                }
            }) {
                // IOException is logged at INFO and everything else at ERROR. The error callback
                // then gets a null response.
                logger.logException(if (it is IOException) Log.INFO else Log.ERROR, TAG, it)
                error?.invoke(null, it)
            }
    }

    @SuppressLint("CheckResult")
    private fun reloadDefaultAddress() {
        wrapper.getMyFenreVelApiRx()
            .flatMap {
                it.retrieveDeliveryAddressesRx(true)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Takes the first address flagged as default. If the body is null or no address
                // matches, the status stays unchanged.
                val address: DeliveryAddress? = it.body()?.firstOrNull {
                    it.shippingPersonalisation?.isDefault == true
                }

                address?.let {
                    setLastKnownAddress(it)
                }
            }, {
                logger.logException(if (it is IOException) Log.INFO else Log.ERROR, TAG, it)
            })
    }

    /**
     * This is a no-op when the location is already null, so the version only rises on a real
     * change.
     */
    fun invalidateLastKnownAddress() {
        if (lastKnownDeliveryAddressStatus.locationFromPostCode == null) return

        lastKnownDeliveryAddressStatus = lastKnownDeliveryAddressStatus.copy(
            version = lastKnownDeliveryAddressStatus.version + 1,
            locationFromPostCode = null
        )
    }

    fun setLastKnownAddress(defaultAddress: DeliveryAddress?) {
        // If the location is unchanged, including both being null, the version stays the same. For
        // example, (2, "X") set with "Y" becomes (3, "Y"), and the first change from the initial
        // state gives version 0.
        if (lastKnownDeliveryAddressStatus.locationFromPostCode ==
            defaultAddress?.shippingPersonalisation?.locationFromPostCode
        ) return

        lastKnownDeliveryAddressStatus = DeliveryAddressStatus(
            lastKnownDeliveryAddressStatus.version + 1,
            defaultAddress?.shippingPersonalisation?.locationFromPostCode
        )
    }

    fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        previousDeliveryAddressStatus: DeliveryAddressStatus?,
        items: List<SearchResultModel>
    ): Boolean {
        // Is a preferred_shipping_location set?
        val isPreferredShippingLocationSet = searchInfo.parameters["preferred_shipping_location"] != null

        if (!isPreferredShippingLocationSet) return false

        // No shipping personalisation means no invalidate
        val shippingTransparencySubConfig = appConfig.shippingTransparencySubConfig()
        val member = sessionManager.getSummary()
        // The member may be null, in which case a null memberId is passed to the config check.
        if (!shippingTransparencySubConfig.isShippingPersonalisationEnabled(member?.memberId)) return false

        val lastKnownStatus = lastKnownDeliveryAddressStatus

        // Both values are lazy so the result list is only scanned if a branch needs it.
        val previousHasLocation by lazy {
            previousDeliveryAddressStatus?.locationFromPostCode?.isNotBlank() == true
        }

        // Uses the suggested-shipping destination of the first listing that has one.
        val locationFromResults by lazy {
            items.filterIsInstance<SearchResultModelListing>()
                .map { it.listing }
                .firstOrNull {
                    it.shippingDetails?.suggestedShipping?.destination != null
                }
                ?.shippingDetails?.suggestedShipping?.destination
        }

        // Branches are checked in order. Example: previous (-1, null), last known (0, "A") and
        // results destination "A" skip the third branch because the destination is non-null, then
        // reach the fourth, which gives false. With destination "B" the fourth gives true.
        // Previous (1, "A") against last known (2, "A") stops at the second branch and gives false
        // even though the versions differ.
        return when {
            // No previous status, no need to invalidate
            previousDeliveryAddressStatus == null -> false
            // Previous status had a location and it matches the last known one
            previousHasLocation &&
                previousDeliveryAddressStatus.locationFromPostCode ==
                lastKnownStatus.locationFromPostCode -> false
            // Previous status was never set and the results have no location
            previousDeliveryAddressStatus.version == -1 &&
                locationFromResults == null -> lastKnownStatus.version != -1
            // Previous status was never set but the last known one was: invalidate if the
            // location in the results differs from the last known one
            previousDeliveryAddressStatus.version == -1 &&
                lastKnownStatus.version != -1 -> locationFromResults != lastKnownStatus.locationFromPostCode
            // Versions are different, meaning that we had a status change since the last invoke
            previousDeliveryAddressStatus.version != lastKnownStatus.version -> true
            else -> false
        }
    }

    companion object {
        internal const val TAG = "DefaultDeliveryAddressManager"
    }
}
