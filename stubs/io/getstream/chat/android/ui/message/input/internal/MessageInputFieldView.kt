// Stands in for MessageInputFieldView of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// the text field of the chat message input; the stand-in shows nothing of its own.
package io.getstream.chat.android.ui.message.input.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class MessageInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
