/*
 * Holds the draft listing of the sell flow, namely its category, subtitle and attribute list.
 * Setters let the flow change it, and it passes between Android components as a Parcelable. In the
 * parcel the attribute list is preceded by a 0/1 flag, so a null list comes back null rather than
 * empty, and the two strings come first in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * The listing a member is writing in the sell flow: its category, subtitle and attributes.
 */
@Instrumented
public class SellingListing implements Parcelable {

    public static final Parcelable.Creator<SellingListing> CREATOR = new Parcelable.Creator<SellingListing>() {
        @Override
        public SellingListing createFromParcel(Parcel in) {
            return new SellingListing(in);
        }

        @Override
        public SellingListing[] newArray(int size) {
            return new SellingListing[size];
        }
    };

    String category;
    String subtitle;
    List<ListingAttribute> attributes;

    public SellingListing() {
    }

    protected SellingListing(Parcel in) {
        category = in.readString();
        subtitle = in.readString();
        if (in.readInt() != 0) {
            attributes = new ArrayList<>();
            // readList fills the new list with the values writeList stored, resolving
            // ListingAttribute through its class's loader. A 1 flag followed by an empty list
            // yields an empty list.
            in.readList(attributes, ListingAttribute.class.getClassLoader());
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ListingAttribute> getAttributes() {
        return attributes;
    }

    /**
     * The list is stored as passed, not copied, so later changes by the caller are visible here
     * and are parcelled.
     */
    public void setAttributes(List<ListingAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(category);
        dest.writeString(subtitle);
        dest.writeInt(attributes == null ? 0 : 1);
        if (attributes != null) {
            dest.writeList(attributes);
        }
    }
}
