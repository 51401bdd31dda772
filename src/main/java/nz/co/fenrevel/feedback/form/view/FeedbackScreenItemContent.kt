/*
 * Lazy list item renderer: invoke takes the Uri at itemIndex and hands it, together with a
 * remembered remove callback, to FeedbackImage.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Lazy list item content showing one attached image with its remove action.
internal class FeedbackScreenItemContent(
    private val items: List<Uri>,
    private val onRemoveImage: (Uri) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        itemIndex: Int
    ) {
        // itemIndex must lie within items, or this lookup throws.
        val imageUri = items[itemIndex]
        // The wrapper is rebuilt only when onRemoveImage changes, which keeps the lambda stable
        // across recompositions.
        val onRemoveImage = remember(onRemoveImage) { { uri: Uri -> onRemoveImage(uri) } }

        FeedbackImage(imageUri, onRemoveImage)
    }
}
