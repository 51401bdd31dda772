/*
 * Shows a native ad in the wide search-card layout, reusing the base holder's configure and reset
 * flow. Its bindView() override, run by the base constructor, binds the wide layout. The
 * overridden properties read from that binding, and the whole placeholderContainer is the
 * placeholder switched against the ad.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding
import nz.co.fenrevel.fenrevel.feature.advertising.NativeAdBinder
import nz.co.fenrevel.fenrevel.feature.advertising.asNativeAdBinder

class WideNativeAdViewHolder(containerView: View) : NativeAdViewHolder(containerView) {
    // Assigned from bindView(), which the base class calls during construction
    private lateinit var binding: CellSearchcardNativeAdWideBinding
    override val nativeContentAdView: NativeAdView
        get() = binding.nativeContentAdView
    override val adPlaceholderLayout: View
        get() = binding.placeholderContainer
    override val nativeAdBinder: NativeAdBinder
        get() {
            return binding.asNativeAdBinder()
        }

    override fun bindView() {
        binding = CellSearchcardNativeAdWideBinding.bind(containerView)
    }
}
