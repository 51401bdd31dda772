package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A page of a media viewer drawn by a compose view instead of a photo or video; its content comes
 * from the viewer's composable view data.
 */
class ComposeViewMedia : ListingMedia(type = Type.COMPOSE_VIEW) {

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ComposeViewMedia> {

            override fun createFromParcel(parcel: Parcel) = ComposeViewMedia()

            override fun newArray(size: Int) = arrayOfNulls<ComposeViewMedia>(size)
        }
    }

    //endregion
}
