/*
 * Loads a video's thumbnail into an ImageView through Glide. The public entry builds a drawable
 * request from the context and passes it, with the url, to a private overload. That overload
 * strips leading and trailing characters at or below a space before loading. The load is
 * center-cropped, shows an error drawable on failure and reports to the optional listener.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

import nz.co.fenrevel.fenrevel.R

object VideoThumbnailLoader {

    /**
     * Loads a center-cropped thumbnail for the given video url into the image view.
     */
    @JvmStatic
    fun loadVideoThumbnail(context: Context, url: String, imageView: ImageView, requestListener: RequestListener<Drawable>?) {
        val glideRequests = Glide.with(context).asDrawable()
        loadVideoThumbnail(glideRequests, imageView, requestListener, url)
    }

    private fun loadVideoThumbnail(glideRequests: RequestBuilder<Drawable>, imageView: ImageView,
                                   requestListener: RequestListener<Drawable>?,
                                   videoUrl: String) {
        // This is the same as trim.
        var startPos = 0
        // Worked example: "  a.mp4 " moves startPos to 2, then endPos back to 6. An empty or
        // all-blank url leaves startPos one past endPos, so the url becomes an empty string.
        var endPos = videoUrl.length - 1
        var startedTrim = false
        while (startPos <= endPos) {
            val index = if (startedTrim) endPos else startPos
            val match = videoUrl[index] <= ' ' // trim uses this to determine what a space is
            if (!startedTrim) {
                if (!match) {
                    startedTrim = true
                } else {
                    startPos++
                }
            } else {
                if (!match) {
                    break
                } else {
                    endPos--
                }
            }
        }

        val url = videoUrl.subSequence(startPos, endPos + 1).toString()

        glideRequests.load(url)
                .centerCrop()
                .error(R.drawable.error_loading_image_wide)
                .listener(requestListener)
                .into(imageView)
    }
}
