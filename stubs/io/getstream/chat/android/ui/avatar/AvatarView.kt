// Stands in for AvatarView of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// the avatar of a chat user or channel; the stand-in shows nothing of its own.
package io.getstream.chat.android.ui.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

public class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
