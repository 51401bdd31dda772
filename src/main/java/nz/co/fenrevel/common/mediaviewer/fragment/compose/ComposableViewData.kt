package nz.co.fenrevel.common.mediaviewer.fragment.compose

import android.os.Parcelable

/**
 * Data of a page that a media viewer draws with a [ComposeViewFactory].
 */
interface ComposableViewData : Parcelable
