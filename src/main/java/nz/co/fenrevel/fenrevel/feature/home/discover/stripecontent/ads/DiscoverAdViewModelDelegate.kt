/*
 * Keeps all ad state in one LiveData. requestAd posts RequestAd, and adLoaded wraps the ad in
 * props and posts AdLoaded.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import androidx.lifecycle.MutableLiveData

class DiscoverAdViewModelDelegate : DiscoverAdViewModel {
  override val adViewState: MutableLiveData<AdViewState> = MutableLiveData()
  /**
   * This is null unless the current state is AdLoaded.
   */
  override val ad: DiscoverAd?
    get() = (adViewState.value as? AdLoaded)?.adViewProps?.dynamicAd

  override fun adLoaded(ad: DiscoverAd) {
    adViewState.value = AdLoaded(ad.toViewProps())
  }

  override fun requestAd() {
    adViewState.value = RequestAd
  }

  private fun DiscoverAd.toViewProps(): DiscoverAdViewProps =
    DiscoverAdViewProps().apply { dynamicAd = this@toViewProps }
}
