/*
 * Maps a listing category string to a "no photo" drawable resource and attaches it to Glide
 * requests. glidePlaceholderForCategory picks the drawable from the size and the category's
 * prefix. The placeholderForCategory overloads resolve that id and, when a target ratio is given,
 * pad the drawable to that ratio before setting it as the placeholder. errorForCategory uses the
 * category drawable only when the URL is null or blank.
 */
package nz.co.fenrevel.glide.util

import android.content.res.Resources
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

import nz.co.fenrevel.emptystate.R.drawable
import nz.co.fenrevel.fenrevel.util.glide.animation.PaddingViewAdapter

// Categories are matched on the prefix of their top-level category number.
fun glidePlaceholderForCategory(
    category: String?,
    glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT
): Int =
    when (glidePlaceholderSize) {
        // SMALL selects the small variants and every other size uses the full-size set; for
        // example "0350-12" with SMALL gives no_photo_property_small.
        GlidePlaceholderSize.SMALL -> if (category != null) {
            when {
                // Prefixes are tested in order and the first match wins; the trailing dash keeps
                // "50001-..." from matching "5000-".
                category.startsWith("5000-") -> drawable.no_photo_jobs_small_no_background
                category.startsWith("0001-") -> drawable.no_photo_motors_small
                category.startsWith("0350-") -> drawable.no_photo_property_small
                category.startsWith("9334-") -> drawable.no_photo_services_small
                else -> drawable.no_photo_marketplace_small
            }
        } else {
            // A null category falls back to the marketplace image, the same as an unmatched one.
            drawable.no_photo_marketplace_small
        }
        else -> if (category != null) {
            when {
                category.startsWith("5000-") -> drawable.no_photo_jobs
                category.startsWith("0001-") -> drawable.no_photo_motors
                category.startsWith("0350-") -> drawable.no_photo_property
                category.startsWith("9334-") -> drawable.no_photo_services
                else -> drawable.no_photo_marketplace
            }
        } else {
            drawable.no_photo_marketplace
        }
    }

fun RequestBuilder<Drawable>.placeholderForCategory(
    category: String?,
    glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT,
    targetRatio: Double? = null,
    resources: Resources
): RequestBuilder<Drawable> {
    val placeholderForCategory = glidePlaceholderForCategory(category, glidePlaceholderSize)
    // Padding works on a Drawable object, so the id is first loaded through resources; without a
    // ratio Glide gets the bare id.
    return if (targetRatio != null) {
        val drawable = resources.getDrawable(placeholderForCategory, null)
        this.placeholder(PaddingViewAdapter.padDrawableToRatio(drawable, targetRatio))
    } else {
        this.placeholder(placeholderForCategory)
    }
}

fun glidePlaceholderForCategory(category: String?): Int {
    return glidePlaceholderForCategory(category, GlidePlaceholderSize.DEFAULT)
}

fun RequestBuilder<Drawable>.placeholderForCategory(category: String?, resources: Resources) =
    placeholderForCategory(category, resources = resources, targetRatio = null)

fun RequestBuilder<Drawable>.placeholderForCategory(
    category: String?,
    glidePlaceholderSize: GlidePlaceholderSize,
    resources: Resources
) = placeholderForCategory(category, glidePlaceholderSize, targetRatio = null, resources = resources)

fun RequestBuilder<Drawable>.errorForCategory(
    category: String?,
    url: String?,
    glidePlaceholderSize: GlidePlaceholderSize = GlidePlaceholderSize.DEFAULT,
    errorResource: Int
): RequestBuilder<Drawable> {
    // With no usable URL there was nothing to load, so the category image stands in; a real URL
    // that failed gets errorResource instead.
    if (url == null || url.isBlank()) {
        return this.error(glidePlaceholderForCategory(category, glidePlaceholderSize))
    } else {
        return this.error(errorResource)
    }
}
