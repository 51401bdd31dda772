/*
 * Builds a one-line description of a view for log output.
 */
package com.jalsalin.fuseappsdk.utils

import android.view.View

fun View.debugInfo(): String {
    val separator = " "

    return buildString {
        append(this@debugInfo.javaClass.simpleName)
        append(" [${this@debugInfo.left},${this@debugInfo.top}]")
        append(" (W:${this@debugInfo.measuredWidth},H:${this@debugInfo.measuredHeight})")

        layoutParams?.let {
            // Layout sizes may be negative constants, such as -1 for MATCH_PARENT and -2 for
            // WRAP_CONTENT.
            append("${separator}${it.javaClass.name}(${it.width},${it.height})")
        }
    }
}
