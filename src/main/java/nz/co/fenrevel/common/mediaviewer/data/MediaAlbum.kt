package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The media of one listing, in display order, as handed to the media viewers.
 *
 * @property mediaList The photos, videos and 360 spins of the album
 */
@Parcelize
data class MediaAlbum(
    val mediaList: List<ListingMedia>
) : Parcelable
