/*
 * Carries the URLs of one photo at several named sizes plus an optional numeric id, mapped from
 * JSON by Jackson and made Parcelable so Photo can embed it. The seven strings are written and
 * read by position, thumbnail through plusSize, and the id follows behind a presence flag.
 * writeToParcel and createFromParcel must keep that order identical. Photo's Creator passes in its
 * own parcel, so these reads continue right after Photo's flag.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PhotoUrl @JsonCreator constructor(
        @JsonProperty("Thumbnail") val thumbnail: String? = null,
        @JsonProperty("List") val list: String? = null,
        @JsonProperty("Medium") val medium: String? = null,
        @JsonProperty("Gallery") val gallery: String? = null,
        @JsonProperty("Large") val large: String? = null,
        @JsonProperty("FullSize") val fullSize: String? = null,
        @JsonProperty("PlusSize") val plusSize: String? = null,
        @JsonProperty("PhotoId") val photoId: Long? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(list)
        dest.writeString(medium)
        dest.writeString(gallery)
        dest.writeString(large)
        dest.writeString(fullSize)
        dest.writeString(plusSize)

        // Parcel has no nullable long, so the flag tells null apart from a real id. For example,
        // id 42 writes 1 and then 42, while null writes only 0.
        if (photoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(photoId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoUrl> = Creator()
    }

    class Creator : Parcelable.Creator<PhotoUrl> {

        override fun createFromParcel(parcel: Parcel): PhotoUrl {
            return PhotoUrl(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readLong()
                    })
        }

        override fun newArray(size: Int) = arrayOfNulls<PhotoUrl>(size)
    }
}
