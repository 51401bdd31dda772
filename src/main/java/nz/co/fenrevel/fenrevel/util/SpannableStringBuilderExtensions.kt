/*
 * Adds span helpers to SpannableStringBuilder. One appends text covered by a vector image that may
 * be tinted. The other wraps whatever a builder lambda appends in a click handler. Both take the
 * span range from the builder length before and after appending.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun SpannableStringBuilder.appendVectorDrawable(
    resources: Resources,
    @DrawableRes drawableRes: Int,
    contentDescription: String,
    @ColorInt drawableTint: Int?
) {
    // When the drawable cannot be created, nothing is appended.
    val drawable = VectorDrawableCompat.create(resources, drawableRes, null) ?: return
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawableTint?.let { drawable.setTint(it) }
    append(contentDescription)
    // With a length of 10 after appending a 4-character description, the span runs from 6 to 10,
    // so the image draws over exactly those characters.
    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), this.length - contentDescription.length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.clickable(onClick: (View) -> Unit, builderAction: (SpannableStringBuilder) -> Unit): SpannableStringBuilder =
    object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.invoke(widget)
    }.let {
        val newStartIndex = this.length
        builderAction(this)
        // INCLUSIVE_EXCLUSIVE means text later inserted at the start index joins the clickable
        // range.
        this.setSpan(it, newStartIndex, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        this
    }
