/*
 * Recycled cell for a video ad that shows the video only once it is really there. bind checks
 * whether the ad's media content reports video; if not, the cell stays on its placeholder. Both
 * paths go through updateVisibility, so exactly one of the button container and the placeholder is
 * visible.
 */
package nz.co.fenrevel.fenrevel.component.ads

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.VideoAd
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.feature.advertising.addVideoTo

internal class VideoAdViewHolder(private val binding: CellAdVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoAd: VideoAd?) {
        val ad = videoAd?.ad
        val adHasVideo = ad?.mediaContent?.videoController?.hasVideoContent()
        // A null ad, media content or video controller all leave this null, which takes the
        // loading path, so ad!! below only runs on a non-null ad.
        if (adHasVideo == true) {
            showVideo(ad!!)
        } else {
            showLoading()
        }
    }

    private fun showLoading() {
        updateVisibility(hasData = false)
    }

    private fun showVideo(videoAd: NativeCustomFormatAd) {
        updateVisibility(hasData = true)
        videoAd.addVideoTo(binding)
    }

    private fun updateVisibility(hasData: Boolean) {
        binding.videoButtonContainer.visibility = if (hasData) VISIBLE else GONE
        binding.videoPlaceholderView.visibility = if (!hasData) VISIBLE else GONE
    }
}
