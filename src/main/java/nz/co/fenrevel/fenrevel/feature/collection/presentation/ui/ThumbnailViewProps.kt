/*
 * Holds a thumbnail's image URL and the listener set on its root view.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View

data class ThumbnailViewProps(
    val imageUrl: String,
    val onClickListener: View.OnClickListener
)
