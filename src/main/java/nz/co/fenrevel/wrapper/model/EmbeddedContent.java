/*
 * Holds one key or URL for each video or tour host a listing can embed. Parceling writes the eight
 * strings in a fixed order, and the Parcel constructor reads them back in that same order. Adding
 * a field means adding it at the same position in both places.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Keys of the videos and virtual tours embedded in a listing.
 */
@Instrumented
public class EmbeddedContent implements Parcelable {

    /**
     * Delegates to the Parcel constructor, which restores all eight strings.
     */
    public static final Parcelable.Creator<EmbeddedContent> CREATOR = new Parcelable.Creator<EmbeddedContent>() {
        @Override
        public EmbeddedContent createFromParcel(Parcel in) {
            return new EmbeddedContent(in);
        }

        @Override
        public EmbeddedContent[] newArray(int size) {
            return new EmbeddedContent[size];
        }
    };

    /**
     * Each field stays null when the listing has no content of that kind, and the getters hand
     * back that null unchanged.
     */
    String youTubeVideoKey;
    String vimeoVideoKey;
    String cloudFlareVideoUrl;
    String diakritPanoramaKey;
    String matterportKey;
    /**
     * Pins the JSON key to "IStagingKey" instead of leaving it to the name the mapper would derive
     * from the field.
     */
    @JsonProperty("IStagingKey")
    String iStagingKey;
    String virtualToursCreatorKey;
    String approved3DTourUrl;

    public EmbeddedContent() {
    }

    /**
     * The read order mirrors writeToParcel exactly. If one read moves, every later string lands in
     * the wrong field without any error.
     */
    protected EmbeddedContent(Parcel in) {
        youTubeVideoKey = in.readString();
        vimeoVideoKey = in.readString();
        cloudFlareVideoUrl = in.readString();
        diakritPanoramaKey = in.readString();
        matterportKey = in.readString();
        iStagingKey = in.readString();
        virtualToursCreatorKey = in.readString();
        approved3DTourUrl = in.readString();
    }

    public String getYouTubeVideoKey() {
        return youTubeVideoKey;
    }

    public String getVimeoVideoKey() {
        return vimeoVideoKey;
    }

    public String getCloudFlareVideoUrl() {
        return cloudFlareVideoUrl;
    }

    public String getDiakritPanoramaKey() {
        return diakritPanoramaKey;
    }

    public String getMatterportKey() {
        return matterportKey;
    }

    public String getIStagingKey() {
        return iStagingKey;
    }

    public String getVirtualToursCreatorKey() {
        return virtualToursCreatorKey;
    }

    public String getApproved3DTourUrl() {
        return approved3DTourUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(youTubeVideoKey);
        dest.writeString(vimeoVideoKey);
        dest.writeString(cloudFlareVideoUrl);
        dest.writeString(diakritPanoramaKey);
        dest.writeString(matterportKey);
        dest.writeString(iStagingKey);
        dest.writeString(virtualToursCreatorKey);
        dest.writeString(approved3DTourUrl);
    }
}
