/*
 * Picks a placeholder drawable from a category string's prefix and applies it to Glide requests.
 * glidePlaceholderForCategory does the mapping. placeholderForCategory installs the result as the
 * loading placeholder, optionally padded to an aspect ratio. errorForCategory uses it as the error
 * image only when there is no URL to load.
 */
package nz.co.fenrevel.fenrevel.util.glide

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import com.bumptech.glide.RequestBuilder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.glide.animation.PaddingViewAdapter

/**
 * Returns a drawable resource id. A null category or an unknown prefix gets the marketplace image.
 * For example, "0350-..." with SMALL gives no_photo_property_small. Any size other than SMALL uses
 * the full-size set.
 */
@DrawableRes
@JvmOverloads
fun glidePlaceholderForCategory(category: String?, glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT): Int =
    with(glidePlaceholderSize) {
        when (this) {
            GlidePlaceholderSize.SMALL -> when {
                category == null -> R.drawable.no_photo_marketplace_small
                category.startsWith("5000-") -> R.drawable.no_photo_jobs_small_no_background
                category.startsWith("0001-") -> R.drawable.no_photo_motors_small
                category.startsWith("0350-") -> R.drawable.no_photo_property_small
                category.startsWith("9334-") -> R.drawable.no_photo_services_small
                else -> R.drawable.no_photo_marketplace_small
            }
            else -> when {
                category == null -> R.drawable.no_photo_marketplace
                category.startsWith("5000-") -> R.drawable.no_photo_jobs
                category.startsWith("0001-") -> R.drawable.no_photo_motors
                category.startsWith("0350-") -> R.drawable.no_photo_property
                category.startsWith("9334-") -> R.drawable.no_photo_services
                else -> R.drawable.no_photo_marketplace
            }
        }
    }

@JvmOverloads
fun RequestBuilder<Drawable>.placeholderForCategory(
    category: String?,
    glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT,
    targetRatio: Double? = null,
    resources: Resources
): RequestBuilder<Drawable> {
    // With a targetRatio, the drawable is loaded and padded to that ratio before being passed as a
    // Drawable. Without one, Glide gets the plain resource id.
    val resource = glidePlaceholderForCategory(category, glidePlaceholderSize)

    return if (targetRatio != null) {
        val drawable = resources.getDrawable(resource, null)
        placeholder(PaddingViewAdapter.padDrawableToRatio(drawable, targetRatio))
    } else {
        placeholder(resource)
    }
}

/**
 * isNullOrBlank treats null, an empty string and whitespace-only URLs alike, so each of them falls
 * back to the category placeholder.
 */
fun RequestBuilder<Drawable>.errorForCategory(
    category: String?,
    url: String?,
    glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT,
    errorResource: Int
): RequestBuilder<Drawable> =
    // Without a url the category placeholder is shown instead of the error resource
    error(
        if (url.isNullOrBlank())
            glidePlaceholderForCategory(category, glidePlaceholderSize)
        else
            errorResource
    )
