/*
 * Wraps the Compose MediaPager in a classic Android view so that XML layouts can host it. The
 * showThumbnail flag is read once from the view's XML attributes during construction. The media
 * list is Compose state, so assigning a new list recomposes Content.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.propertylistingdetails.R

class MediaPagerAbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var showThumbnail = false

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.MediaPagerAbstractComposeView,
            0,
            0
        ).apply {
            // The default of false stays unless the layout sets showThumbnail.
            if (hasValue(R.styleable.MediaPagerAbstractComposeView_showThumbnail)) {
                showThumbnail = getBoolean(R.styleable.MediaPagerAbstractComposeView_showThumbnail, false)
            }
            recycle()
        }
    }


    var media: List<Media> by mutableStateOf(emptyList())
    /**
     * This is a plain field, not state, so a handler assigned after composition is used only once
     * Content recomposes, for example after media changes.
     */
    var onMediaClick: ((pos: Int, media: Media)->Unit)? = null

    @Composable
    override fun Content() {
        // With an empty list nothing is drawn, so the pager never receives an empty media list.
        if (media.isNotEmpty())
        MediaPager(modifier = Modifier.fillMaxWidth().fillMaxHeight(), mediaList = media, onMediaClick = onMediaClick, showThumbnails = showThumbnail)
    }
}
