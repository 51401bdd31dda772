/*
 * Hosts the Compose MediaPager inside a classic Android View, built from XML attributes. The
 * show_thumbnails attribute is read once at construction into a private flag. Assigning media,
 * which is Compose state, recomposes Content, which shows the pager only when the list has items.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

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
import nz.co.fenrevel.fenrevel.R

class MediaPagerAbstractComposeView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var media: List<Media> by mutableStateOf(emptyList())
    /**
     * Plain field rather than Compose state, so a new handler takes effect only at the next
     * recomposition, such as one caused by assigning media.
     */
    var onMediaClick: ((position: Int, media: Media) -> Unit)? = null

    private var showThumbnail = false

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MediaPagerAbstractComposeView,
            0, 0
        )

        // Without the attribute, showThumbnail stays false.
        if (attributes.hasValue(R.styleable.MediaPagerAbstractComposeView_show_thumbnails)) {
            showThumbnail = attributes.getBoolean(R.styleable.MediaPagerAbstractComposeView_show_thumbnails, false)
        }

        attributes.recycle()
    }

    @Composable
    override fun Content() {
        // An empty list composes nothing, so the view stays blank.
        if (media.isNotEmpty()) {
            MediaPager(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                mediaList = media,
                onMediaClick = onMediaClick,
                showThumbnails = showThumbnail,
            )
        }
    }
}
