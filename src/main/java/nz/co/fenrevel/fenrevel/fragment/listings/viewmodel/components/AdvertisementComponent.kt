package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.AdDetails

/**
 * Component that manages the advertisement loading
 */
internal interface AdvertisementComponent {
    /**
     * Emits Loading then Success or Error through setState; does nothing when the jobs ad flag is
     * off.
     */
    fun loadJobsAdvertisement(
        listingId: String,
        setState: ((Async<AdDetails>) -> Unit),
    )

    fun register(scope: CoroutineScope)
}
