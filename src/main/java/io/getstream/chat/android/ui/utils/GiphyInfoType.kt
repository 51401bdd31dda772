/*
 * Reads one rendition of the GIPHY metadata stored in an attachment's extra data, picked by the
 * given type's value, into a GiphyInfo.
 */
package io.getstream.chat.android.ui.utils

import com.qualerex.sdk.chat.utils.Utils
import io.getstream.chat.android.client.models.Attachment

private const val KEY_GIPHY = "giphy"

/**
 * Get GIPHY meta data of given [field].
 */
public fun Attachment.giphyInfo(field: GiphyInfoType): GiphyInfo? {
    val giphy = extraData[KEY_GIPHY] as? Map<String, Any?>
    // Returns null when the giphy entry or the chosen rendition is absent or not a map; a missing
    // width or height becomes Utils.dpToPx(200).
    return (giphy?.get(field.value) as? Map<String, Any?>)?.let { data ->
        GiphyInfo(
            url = data["url"] as String? ?: "",
            width = (data["width"] as String?)?.toInt() ?: Utils.dpToPx(200),
            height = (data["height"] as String?)?.toInt() ?: Utils.dpToPx(200),
        )
    }
}
