// Stands in for ImageAttachmentsGroupView of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// the grid of a chat message's image attachments; the stand-in shows nothing of its own.
package io.getstream.chat.android.ui.message.list.adapter.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class ImageAttachmentsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
