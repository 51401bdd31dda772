package nz.co.fenrevel.common.extension

import android.content.Intent

/**
 * Sets [keepActivityStack], for callers in the setter's form.
 */
fun Intent.setKeepActivityStack(keep: Boolean) {
    keepActivityStack = keep
}
