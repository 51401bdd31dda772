package collection.items.view

import android.view.View

/**
 * Holds data to display a [MaterialCardView] with a large thumbnail.
 *
 * @property imageUrl [String] image url to display.
 * @property onClickListener [View.OnClickListener] to call when an item is clicked.
 */
data class ThumbnailViewProps(
    val imageUrl: String,
    val onClickListener: View.OnClickListener
)
