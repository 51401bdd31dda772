// Stands in for ViewReactionsView of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// the reactions shown over a chat message; the stand-in shows nothing of its own.
package io.getstream.chat.android.ui.message.list.reactions.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class ViewReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
