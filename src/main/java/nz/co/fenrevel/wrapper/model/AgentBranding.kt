package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Details about the agency the listing member represents.
 *
 * @property fullscreenBannerUrl URL for the fullscreen banner representing the agency.
 * @property smallBannerUrl URL to a small banner representing the agency.
 * @property logoUrl URL for the logo representing the agency.
 * @property photoUrls List of photos linked to this branding section.
 * @property youtubeUrl URL to a Youtube video.
 */
@Instrumented
data class AgentBranding @JsonCreator constructor(
    @JsonProperty("FullscreenBannerUrl")
    val fullscreenBannerUrl: String?,

    @JsonProperty("SmallBannerUrl")
    val smallBannerUrl: String?,

    @JsonProperty("LogoUrl")
    val logoUrl: String?,

    @JsonProperty("PhotoUrls")
    val photoUrls: List<AgentBrandingPhoto>?,

    @JsonProperty("YoutubeUrl")
    val youtubeUrl: String?
) : Parcelable {

    /**
     * Rebuilds an AgentBranding from a Parcel. Fields must be read in exactly the order
     * writeToParcel writes them, or every later value shifts.
     */
    @Instrumented
    class Creator : Parcelable.Creator<AgentBranding> {
        override fun createFromParcel(parcel: Parcel): AgentBranding {
            val fullscreenBannerUrl = parcel.readString()
            val smallBannerUrl = parcel.readString()
            val logoUrl = parcel.readString()
            // A 0 flag marks a null list; any other value means a size and that many photos
            // follow.
            val photoUrls = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // The capacity comes from the parcel, so a zero count yields an empty list, not
                // null.
                ArrayList<AgentBrandingPhoto>(count).apply {
                    for (i in 0 until count) {
                        add(AgentBrandingPhoto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val youtubeUrl = parcel.readString()
            return AgentBranding(
                fullscreenBannerUrl = fullscreenBannerUrl,
                smallBannerUrl = smallBannerUrl,
                logoUrl = logoUrl,
                photoUrls = photoUrls,
                youtubeUrl = youtubeUrl
            )
        }

        override fun newArray(size: Int): Array<AgentBranding?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Write order: three URLs, the photo list flag (plus size and items when present), then the
     * YouTube URL. Changing it requires the same change in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullscreenBannerUrl)
        dest.writeString(smallBannerUrl)
        dest.writeString(logoUrl)
        if (photoUrls == null) {
            dest.writeInt(0)
        } else {
            // The apply block runs after the flag write; the flag 1 still comes before the size
            // and items.
            dest.writeInt(1).apply {
                dest.writeInt(photoUrls.size)
                photoUrls.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(youtubeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentBranding> = Creator()
    }
}
