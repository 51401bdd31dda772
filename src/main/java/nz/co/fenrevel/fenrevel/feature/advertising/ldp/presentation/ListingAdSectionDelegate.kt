/*
 * Supplies the listing ad view to a sectioned listing screen by reading it from the ads store's
 * current state.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.presentation

import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingAdEvent
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain.ListingAdState
import nz.co.fenrevel.fenrevel.fragment.listings.SectionDelegate

class ListingAdSectionDelegate(
    private val adsStore: Store<ListingAdState, ListingAdEvent>
) : SectionDelegate<AdManagerAdView> {

    override val type = 61

    /**
     * Re-read from the store on every access, so this is null until the state holds an ad.
     */
    override val data: AdManagerAdView?
        get() = adsStore.state.ad?.adView
}
