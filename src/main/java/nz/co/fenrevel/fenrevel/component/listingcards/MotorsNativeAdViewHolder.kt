/*
 * Shows a native ad in a compact motors search card. It reuses the show and hide logic of
 * NativeAdViewHolder but reads every view from the motors layout binding. The base constructor
 * calls bindView(), which binds the layout and then resizes the ad media view. The overridden
 * properties read that binding afterwards.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdMotorsCompactBinding
import nz.co.fenrevel.fenrevel.feature.advertising.NativeAdBinder
import nz.co.fenrevel.fenrevel.feature.advertising.asNativeAdBinder

class MotorsNativeAdViewHolder(containerView: View) : NativeAdViewHolder(containerView) {
    // Assigned from bindView(), which the base class calls during construction
    private lateinit var binding: CellSearchcardNativeAdMotorsCompactBinding
    override val nativeContentAdView: NativeAdView
        get() = binding.nativeContentAdView
    override val adPlaceholderLayout: View
        get() = binding.placeholderInclude.adPlaceholderLayout
    override val nativeAdBinder: NativeAdBinder
        get() {
            return binding.asNativeAdBinder()
        }

    override fun bindView() {
        binding = CellSearchcardNativeAdMotorsCompactBinding.bind(itemView)

        // Height and width both take the image-width dimension, so the media view is square at
        // that size.
        binding.adLayout.adMediaView.let { adMediaView ->
            adMediaView.layoutParams.height =
                adMediaView.resources.getDimensionPixelSize(R.dimen.motors_searchcard_image_width)
            adMediaView.layoutParams.width =
                adMediaView.resources.getDimensionPixelSize(R.dimen.motors_searchcard_image_width)
        }
    }
}
