package nz.co.fenrevel.fenrevel.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.content.ContextCompat
import nz.co.fenrevel.fenrevel.R

/**
 * A background that goes from the plain light grey border to the primary (selected) border when
 * its transition is started, and back when it is reset or reversed.
 */
fun View.createBorderTransitionDrawable(): TransitionDrawable =
    TransitionDrawable(
        arrayOf<Drawable?>(
            ContextCompat.getDrawable(context, R.drawable.light_grey_border),
            ContextCompat.getDrawable(context, R.drawable.primary_border),
        )
    ).apply { isCrossFadeEnabled = true }
