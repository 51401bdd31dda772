package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Colours, logos and banners of an advertiser's branding.
 */
@Instrumented
public class Branding implements Parcelable {

    public static final Parcelable.Creator<Branding> CREATOR = new Parcelable.Creator<Branding>() {
        @Override
        public Branding createFromParcel(Parcel in) {
            return new Branding(in);
        }

        @Override
        public Branding[] newArray(int size) {
            return new Branding[size];
        }
    };

    String logo;
    String largeWideLogo;
    @JsonProperty("LargeBannerURL")
    String largeBannerURL;
    String backgroundColor;
    String textColor;

    public Branding() {
    }

    protected Branding(Parcel in) {
        logo = in.readString();
        largeWideLogo = in.readString();
        largeBannerURL = in.readString();
        backgroundColor = in.readString();
        textColor = in.readString();
    }

    public String getLogo() {
        return logo;
    }

    public String getLargeWideLogo() {
        return largeWideLogo;
    }

    public String getLargeBannerURL() {
        return largeBannerURL;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(logo);
        dest.writeString(largeWideLogo);
        dest.writeString(largeBannerURL);
        dest.writeString(backgroundColor);
        dest.writeString(textColor);
    }
}
