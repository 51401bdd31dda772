// Stands in for the GiphyInfoType enum of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use); the giphyInfo() extension
// beside it is the in-tree copy io/getstream/chat/android/ui/utils/GiphyInfoType.kt. Each value is the key of a GIPHY
// rendition in an attachment's giphy data.
package io.getstream.chat.android.ui.utils

public enum class GiphyInfoType(public val value: String) {
    ORIGINAL("original"),
    FIXED_HEIGHT("fixed_height"),
    FIXED_HEIGHT_STILL("fixed_height_still"),
    FIXED_HEIGHT_DOWNSAMPLED("fixed_height_downsampled"),
}
