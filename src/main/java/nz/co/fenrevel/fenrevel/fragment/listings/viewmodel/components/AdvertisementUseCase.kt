/*
 * Contract for producing ad details for one listing in a caller-supplied coroutine scope, possibly
 * null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope

internal interface AdvertisementUseCase {
    suspend fun loadAdvertisement(
        listingId: String,
        inScope: CoroutineScope,
    ): AdDetails?
}
