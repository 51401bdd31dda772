/*
 * An immutable record of a token, its secret, a consumer key and secret, member and app identity
 * and an app icon. It is built through the nested Builder or rebuilt from a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. Equality and hashing use the eight string fields and ignore the icon.
 */
package nz.co.fenrevel.common.service;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class TokenDetails implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TokenDetails> CREATOR = new Creator<TokenDetails>() {
        @Override
        public TokenDetails createFromParcel(Parcel in) {
            return new TokenDetails(in);
        }

        @Override
        public TokenDetails[] newArray(int size) {
            return new TokenDetails[size];
        }
    };
    private final String token;
    private final String tokenSecret;
    private final String consumerKey;
    private final String consumerSecret;
    private final String memberName;
    private final String memberId;
    private final String packageName;
    private final String appName;
    /**
     * The icon is the only field left out of equals and hashCode, so two details that differ only
     * in icon compare equal.
     */
    private final Bitmap appIcon;

    public String getMemberName() {
        return memberName;
    }

    public String getAppName() {
        return appName;
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: each writeString is matched by position with a
        // readString in the Parcel constructor. Reordering or adding a field on only one side
        // shifts every later value.
        dest.writeString(token);
        dest.writeString(tokenSecret);
        dest.writeString(consumerKey);
        dest.writeString(consumerSecret);
        dest.writeString(memberName);
        dest.writeString(memberId);
        dest.writeString(packageName);
        dest.writeString(appName);
        // Written after all the strings, so the reader restores it with readParcelable once the
        // eight readString calls are done.
        dest.writeParcelable(appIcon, flags);
    }

    protected TokenDetails(Parcel in) {
        token = in.readString();
        tokenSecret = in.readString();
        consumerKey = in.readString();
        consumerSecret = in.readString();
        memberName = in.readString();
        memberId = in.readString();
        packageName = in.readString();
        appName = in.readString();
        // The Bitmap class loader is passed so readParcelable can resolve the stored Bitmap class.
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Copies every Builder field without checks, so any setter that was never called leaves its
     * field null.
     */
    private TokenDetails(Builder builder) {
        token = builder.token;
        tokenSecret = builder.tokenSecret;
        consumerKey = builder.consumerKey;
        consumerSecret = builder.consumerSecret;
        memberName = builder.memberName;
        memberId = builder.memberId;
        packageName = builder.packageName;
        appName = builder.appName;
        appIcon = builder.appIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenDetails)) return false;

        TokenDetails otherTokenDetails = (TokenDetails) other;

        // Each comparison calls equals on this object's field, so all eight string fields must be
        // non-null or a NullPointerException is thrown.
        if (!token.equals(otherTokenDetails.token)) return false;
        if (!tokenSecret.equals(otherTokenDetails.tokenSecret)) return false;
        if (!consumerKey.equals(otherTokenDetails.consumerKey)) return false;
        if (!consumerSecret.equals(otherTokenDetails.consumerSecret)) return false;
        if (!memberName.equals(otherTokenDetails.memberName)) return false;
        if (!memberId.equals(otherTokenDetails.memberId)) return false;
        if (!packageName.equals(otherTokenDetails.packageName)) return false;
        return appName.equals(otherTokenDetails.appName);
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields that equals compares, multiplying by 31 at each step, so
        // equal objects get equal hashes. A null field throws here as well.
        int result = token.hashCode();
        result = 31 * result + tokenSecret.hashCode();
        result = 31 * result + consumerKey.hashCode();
        result = 31 * result + consumerSecret.hashCode();
        result = 31 * result + memberName.hashCode();
        result = 31 * result + memberId.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + appName.hashCode();
        return result;
    }

    /**
     * Collects the fields one by one; build() copies them into a new TokenDetails, so later
     * setter calls do not change a TokenDetails already built.
     */
    public static class Builder {
        private String token;
        private String tokenSecret;
        private String consumerKey;
        private String consumerSecret;
        private String memberName;
        private String memberId;
        private String packageName;
        private String appName;
        private Bitmap appIcon;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setTokenSecret(String tokenSecret) {
            this.tokenSecret = tokenSecret;
            return this;
        }

        public Builder setConsumerKey(String consumerKey) {
            this.consumerKey = consumerKey;
            return this;
        }

        public Builder setConsumerSecret(String consumerSecret) {
            this.consumerSecret = consumerSecret;
            return this;
        }

        public Builder setMemberName(String memberName) {
            this.memberName = memberName;
            return this;
        }

        public Builder setMemberId(String memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppIcon(Bitmap appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public TokenDetails build() {
            return new TokenDetails(this);
        }
    }
}
