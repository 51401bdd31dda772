// Stands in for the dp conversion of Stream Chat Android v5's UI extensions (Stream Chat Android v5, io.getstream:stream-chat-android-ui-components, is not served at any version the build can use).
package io.getstream.chat.android.ui.utils.extensions

import android.content.res.Resources

/** These dp in pixels, at the system display density. */
public fun Int.dpToPxPrecise(): Float = this * Resources.getSystem().displayMetrics.density
