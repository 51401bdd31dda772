package nz.co.fenrevel.common.mediaviewer.fragment.compose

import android.content.Context
import android.view.View

/**
 * Builds the view of a media viewer page from its [ComposableViewData].
 */
fun interface ComposeViewFactory<T : ComposableViewData> {
    fun create(context: Context, data: T): View
}
