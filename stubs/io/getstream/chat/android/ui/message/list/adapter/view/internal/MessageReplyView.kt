// Stands in for MessageReplyView of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// the quoted message a chat message replies to; the stand-in shows nothing of its own.
package io.getstream.chat.android.ui.message.list.adapter.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class MessageReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
