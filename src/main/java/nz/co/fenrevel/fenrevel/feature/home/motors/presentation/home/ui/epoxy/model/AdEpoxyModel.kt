/*
 * Shows a native ad cell on the motors home list, loading the ad when Epoxy binds the model and
 * tearing it down when it unbinds. bind hands the section's ad unit path and request factory to
 * the holder, which shows a shimmer, builds an AdLoader and waits for either a NativeAd or a
 * failure. The holder keeps the ad it is showing and a generation counter. Both bind and unbind
 * bump the counter, so an ad that arrives after its cell was unbound or rebound is destroyed
 * instead of shown. A failure calls onError and logs the error code.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import nz.co.fenrevel.advertising.adunit.AdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellHomeNativeAdBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MotorsHomeFragment
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

abstract class AdEpoxyModel : EpoxyModelWithHolder<AdEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var data: Section.Ad

    @EpoxyAttribute
    lateinit var onError: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.cell_home_native_ad

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(data, onError)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Bumping the generation here makes any load still in flight for this holder stale, so its
        // ad is destroyed on arrival rather than shown in a recycled view.
        holder.loadGeneration++
        holder.currentAd?.destroy()
        holder.currentAd = null
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellHomeNativeAdBinding

        var currentAd: NativeAd? = null

        /**
         * Incremented on every bindData and unbind; each load callback compares the value it
         * captured with this to tell whether it is still current.
         */
        var loadGeneration = 0

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellHomeNativeAdBinding.bind(itemView)
        }

        fun bindData(
            data: Section.Ad,
            onError: () -> Unit
        ) {
            showLoading(true)
            // An ad from an earlier bind is destroyed before the new load starts, so a rebound
            // holder never keeps two ads alive.
            currentAd?.destroy()
            currentAd = null
            val generation = ++loadGeneration
            loadAd(data.adUnitPath, data.adRequestFactory, onError) {
                // Example: bindData raises the counter to 1 and captures 1; if unbind raises it to
                // 2 before the ad arrives, 1 != 2 and the ad is destroyed.
                if (generation != loadGeneration) {
                    it.destroy()
                    return@loadAd
                }
                currentAd = it
                showLoading(false)
                showNativeBanner(it)
            }
        }

        private fun showNativeBanner(nativeAd: NativeAd) {
            with(binding) {
                nativeContentAdView.isVisible = true
                nativeContentAdView.apply {
                    // The media view is registered with the ad view before setNativeAd so the ad's
                    // media renders into it, scaled to fit inside.
                    mediaView = nativeMediaView.apply {
                        setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    }
                    setNativeAd(nativeAd)
                }

                // Image views directly inside the media view get adjustViewBounds so they size to
                // the image's aspect ratio.
                nativeMediaView.forEach {
                    if (it is ImageView) {
                        it.adjustViewBounds = true
                    }
                }
            }
        }

        private fun showLoading(isLoading: Boolean) {
            with(binding) {
                skeletonShimmerLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        @SuppressLint("MissingPermission")
        fun loadAd(
            path: String,
            adRequestFactory: AdRequestFactory,
            onError: () -> Unit,
            onLoaded: (NativeAd) -> Unit,
        ) {
            AdTargetingResponse().apply {
                this.adUnitPath = path
            }.also {
                // The path is wrapped in an AdTargetingResponse, so one object serves both the
                // AdUnitPath check and the request factory, which also gets the fixed value
                // "motors".
                AdLoader.Builder(itemView.context, AdUnitPath().validPath(it.adUnitPath))
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(errorCode: LoadAdError) {
                            // Only a successful load hides the shimmer; on failure, what becomes
                            // of the cell is left to onError.
                            onError()
                            LogUtil.log(
                                Log.ERROR,
                                MotorsHomeFragment.TAG,
                                "ad failed to load: ${errorCode.code}"
                            )
                        }
                    })
                    .forNativeAd { ad ->
                        onLoaded(ad)
                    }
                    .build()
                    .loadAd(adRequestFactory.getAdRequest(it, "motors"))
            }
        }
    }
}
