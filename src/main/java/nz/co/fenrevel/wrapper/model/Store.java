/*
 * Holds a member's store and copies all seventeen of its fields through a Parcel: identity, texts,
 * image URIs, promotions, counts, contact details, the owning member and profile, and its pages.
 * The Parcel constructor reads in the same sequence that writeToParcel writes, using three
 * encodings. Nested objects use writeParcelable, promotions use a 0/1 presence flag plus
 * writeList, and pages travel as a typed list read back through StorePage.CREATOR. Only memberId
 * and favouriteId have setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's store: its name, images, location and sales.
 */
@Instrumented
public class Store implements Parcelable {

    /**
     * Android finds this field by name when it unparcels a Store.
     */
    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    int memberId;
    String name;
    String shortDescription;
    String storePath;
    String logoImageUri;
    String bannerImageUri;
    LargeBannerImage largeBannerImage;
    List<String> promotions;
    int listingCount;
    int saleCount;
    int favouriteId;
    String location;
    String phoneNumber;
    String website;
    Member member;
    SimpleMemberProfile memberProfile;
    List<StorePage> pages;

    public Store() {
    }

    protected Store(Parcel in) {
        memberId = in.readInt();
        name = in.readString();
        shortDescription = in.readString();
        storePath = in.readString();
        logoImageUri = in.readString();
        bannerImageUri = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads that class
        // with the given loader. A null written reads back as null.
        largeBannerImage = in.readParcelable(LargeBannerImage.class.getClassLoader());
        // This uses the same presence-flag scheme as writeToParcel. A 0 leaves promotions null;
        // otherwise readList fills a new empty list.
        if (in.readInt() != 0) {
            promotions = new ArrayList<>();
            in.readList(promotions, String.class.getClassLoader());
        }
        listingCount = in.readInt();
        saleCount = in.readInt();
        favouriteId = in.readInt();
        location = in.readString();
        phoneNumber = in.readString();
        website = in.readString();
        member = in.readParcelable(Member.class.getClassLoader());
        memberProfile = in.readParcelable(SimpleMemberProfile.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a store
        // parcelled without pages keeps pages null rather than empty.
        pages = in.createTypedArrayList(StorePage.CREATOR);
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStorePath() {
        return storePath;
    }

    public String getLogoImageUri() {
        return logoImageUri;
    }

    public String getBannerImageUri() {
        return bannerImageUri;
    }

    public LargeBannerImage getLargeBannerImage() {
        return largeBannerImage;
    }

    public List<String> getPromotions() {
        return promotions;
    }

    public int getListingCount() {
        return listingCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(int favouriteId) {
        this.favouriteId = favouriteId;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public Member getMember() {
        return member;
    }

    public SimpleMemberProfile getMemberProfile() {
        return memberProfile;
    }

    public List<StorePage> getPages() {
        return pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(memberId);
        dest.writeString(name);
        dest.writeString(shortDescription);
        dest.writeString(storePath);
        dest.writeString(logoImageUri);
        dest.writeString(bannerImageUri);
        // writeParcelable stores the class name ahead of each object, so largeBannerImage, member
        // and memberProfile can each be null or present on their own.
        dest.writeParcelable(largeBannerImage, flags);
        // An empty promotions list writes 1 followed by a zero-length list, so it comes back
        // empty, not null.
        dest.writeInt(promotions == null ? 0 : 1);
        if (promotions != null) {
            dest.writeList(promotions);
        }
        dest.writeInt(listingCount);
        dest.writeInt(saleCount);
        dest.writeInt(favouriteId);
        dest.writeString(location);
        dest.writeString(phoneNumber);
        dest.writeString(website);
        dest.writeParcelable(member, flags);
        dest.writeParcelable(memberProfile, flags);
        // writeTypedList writes each page through StorePage's own writeToParcel without a class
        // name. For that reason the constructor has to name StorePage.CREATOR to read the pages
        // back.
        dest.writeTypedList(pages);
    }
}
