/*
 * Holds the photos shown in a photo section under the fixed name "PhotoSection", and parcels them
 * as a count followed by each Photo as a Parcelable.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

class PhotoViewField(
    val photos: List<Photo>
) : BaseField("PhotoSection"), Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Photo>().apply {
            // The count written first drives how many photos are read; three photos give 3 and
            // then three Parcelables, and an empty list writes only 0.
            repeat(parcel.readInt()) {
                this += parcel.readParcelable<Photo>(PhotoViewField::class.java.classLoader)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photos.size)
        photos.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoViewField> {
        override fun createFromParcel(parcel: Parcel): PhotoViewField {
            return PhotoViewField(parcel)
        }

        override fun newArray(size: Int): Array<PhotoViewField?> {
            return arrayOfNulls(size)
        }
    }
}
