/*
 * Holds the URL, width and height of one GIPHY rendition.
 */
package io.getstream.chat.android.ui.utils

public data class GiphyInfo(
    val url: String,
    val width: Int,
    val height: Int,
)
