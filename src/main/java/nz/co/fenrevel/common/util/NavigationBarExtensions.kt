package nz.co.fenrevel.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * True when the window holding this view lets content show through the navigation bar, so that
 * content has to keep clear of it by itself.
 */
fun View.isNavBarTranslucent(): Boolean {
    val window = context.findActivity()?.window ?: return false
    @Suppress("DEPRECATION")
    val translucentFlag = window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0
    @Suppress("DEPRECATION")
    return translucentFlag || Color.alpha(window.navigationBarColor) < 0xFF
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
