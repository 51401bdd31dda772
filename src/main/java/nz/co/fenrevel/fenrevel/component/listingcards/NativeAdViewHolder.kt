/*
 * Holds one native ad cell in a RecyclerView list and switches it between a filled ad and a
 * placeholder. Construction calls bindView(), which subclasses override to bind their own layout.
 * The open view and binder properties then resolve against whichever binding was set. configure()
 * pushes an ad through the binder and reveals it, while reset() hides the ad view and shows the
 * placeholder again.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.feature.advertising.NativeAdBinder
import nz.co.fenrevel.fenrevel.feature.advertising.asNativeAdBinder
import nz.co.fenrevel.fenrevel.feature.advertising.show

open class NativeAdViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    init {
        bindView()
    }

    private lateinit var binding: CellSearchcardNativeAdCompactBinding
    open val nativeContentAdView: NativeAdView
        get() = binding.nativeContentAdView
    open val adPlaceholderLayout: View?
        get() = binding.placeholderInclude.adPlaceholderLayout
    open val nativeAdBinder: NativeAdBinder
        get() {
            return binding.asNativeAdBinder()
        }

    open fun bindView() {
        binding = CellSearchcardNativeAdCompactBinding.bind(containerView)
    }

    fun configure(nativeAd: NativeAd) {
        populateAd(nativeAd)
        updateVisibility(true)
    }

    fun reset() {
        updateVisibility(false)
    }

    /**
     * The ad view and the placeholder always get opposite visibility; a null placeholder is left
     * alone.
     */
    private fun updateVisibility(hasData: Boolean) {
        nativeContentAdView.isVisible = hasData
        adPlaceholderLayout?.isVisible = !hasData
    }

    private fun populateAd(ad: NativeAd) {
        nativeAdBinder.show(ad)
    }
}
