/*
 * Exposes ad state to the UI, the current ad, and the request and loaded entry points.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import androidx.lifecycle.MutableLiveData

interface DiscoverAdViewModel {
  val adViewState: MutableLiveData<AdViewState>
  val ad: DiscoverAd?

  fun requestAd()
  fun adLoaded(ad: DiscoverAd)
}
