/*
 * Context helpers: reading an asset into a string, and unwrapping ContextWrapper chains to reach
 * an Activity or an Application.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import java.io.IOException

fun Context.readAsset(fileName: String): String? {
    return try {
        assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    } catch (_: IOException) {
        null
    }
}

/**
 * Walks baseContext links until it reaches an Activity. It returns null when it reaches a context
 * that is not a wrapper.
 */
fun Context.toActivity(): Activity? {
    return when (this) {
        is Activity -> this
        else -> (this as? ContextWrapper)?.baseContext?.toActivity()
    }
}

fun Context.getApplication(): Application? {
    return when (this) {
        is Application -> this
        is ContextWrapper -> baseContext?.getApplication()
        else -> applicationContext.getApplication()
    }
}
