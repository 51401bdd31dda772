/*
 * Carries the body of a request to add a comment to a listing, with optional firearms licence
 * details and a buyer-age flag. Instances come either from the public no-argument constructor plus
 * setters, or from Builder, which checks the comment text before calling the private all-fields
 * constructor. Parcel writing and CREATOR delegate to PaperParcelListingAddComment.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The request body for adding a listing comment
 */
@Instrumented
public class ListingAddComment implements Parcelable {
    public static final Creator<ListingAddComment> CREATOR = PaperParcelListingAddComment.CREATOR;

    /**
     * Jackson reads and writes this field under the JSON name comment; the other fields carry no
     * annotation here.
     */
    @JsonProperty("comment")
    private String comment;

    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    private boolean isBuyerOlderThan18;

    public ListingAddComment() {
    }

    /**
     * Reachable only through Builder.build, which passes each builder field straight through.
     */
    private ListingAddComment(@NonNull String comment,
                              String firearmsLicence,
                              FullName firearmsLicenceHolder,
                              boolean isBuyerOlderThan18) {

        this.comment = comment;
        this.firearmsLicence = firearmsLicence;
        this.firearmsLicenceHolder = firearmsLicenceHolder;
        this.isBuyerOlderThan18 = isBuyerOlderThan18;
    }

    @NonNull
    public String getComment() {
        return comment;
    }

    public String getFirearmsLicence() {
        return firearmsLicence;
    }

    public FullName getFirearmsLicenceHolder() {
        return firearmsLicenceHolder;
    }

    public boolean isBuyerOlderThan18() {
        return isBuyerOlderThan18;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    public void setBuyerOlderThan18(boolean isBuyerOlderThan18) {
        this.isBuyerOlderThan18 = isBuyerOlderThan18;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingAddComment.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builder class for building {@link ListingAddComment}.
     * Use this builder to create a {@link ListingAddComment} instance.
     */
    @Instrumented
    public static class Builder {

        private String comment;
        private String firearmsLicence;
        private FullName firearmsLicenceHolder;
        private boolean isBuyerOlderThan18;

        public Builder() {
        }

        @NonNull
        public Builder setComment(@NonNull String comment) {
            // Rejects null and empty text; whitespace-only text such as a single space still
            // passes, because only the length is checked.
            if (comment == null || comment.length() == 0) {
                throw new IllegalArgumentException("Comment cannot be null or empty");
            }

            this.comment = comment;
            return this;
        }

        @NonNull
        public Builder setIsBuyerOlderThan18(boolean value) {
            this.isBuyerOlderThan18 = value;
            return this;
        }

       /**
        * Builder has no setters for the licence fields, so a built instance has them null unless
        * they are set afterwards on the result; isBuyerOlderThan18 stays false when
        * setIsBuyerOlderThan18 is never called.
        */
       @NonNull
        public ListingAddComment build() {
            return new ListingAddComment(this.comment,
                    this.firearmsLicence,
                    this.firearmsLicenceHolder,
                    this.isBuyerOlderThan18);
        }
    }
}
