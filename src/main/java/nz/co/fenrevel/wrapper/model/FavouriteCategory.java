/*
 * Holds one saved category: its ids, name and path, the options for email and push, the search it
 * stands for, and a nested container of attributes. Parceling writes ten strings and then the
 * container, and the Parcel constructor reads them back in that order. Only emailOptions has a
 * setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A category the member saved, with how often to email about it.
 */
@Instrumented
public class FavouriteCategory implements Parcelable {

    /**
     * Delegates to the Parcel constructor, which restores the strings and then the nested
     * attributes.
     */
    public static final Parcelable.Creator<FavouriteCategory> CREATOR = new Parcelable.Creator<FavouriteCategory>() {
        @Override
        public FavouriteCategory createFromParcel(Parcel in) {
            return new FavouriteCategory(in);
        }

        @Override
        public FavouriteCategory[] newArray(int size) {
            return new FavouriteCategory[size];
        }
    };

    String favouriteId;
    String emailOptions;
    String favouritePushFrequency;
    String option;
    String category;
    String categoryName;
    String categoryPath;
    String categoryId;
    String searchApi;
    String searchString;
    /**
     * This nested container is parcelled as a whole after the strings rather than string by
     * string.
     */
    CollectionContainer<FavouriteAttribute> attributes;

    public FavouriteCategory() {
    }

    protected FavouriteCategory(Parcel in) {
        favouriteId = in.readString();
        emailOptions = in.readString();
        favouritePushFrequency = in.readString();
        option = in.readString();
        category = in.readString();
        categoryName = in.readString();
        categoryPath = in.readString();
        categoryId = in.readString();
        searchApi = in.readString();
        searchString = in.readString();
        // Reads the container last because writeToParcel writes it last. CollectionContainer's
        // class loader lets the parcel recreate it, and a container written as null reads back as
        // null.
        attributes = in.readParcelable(CollectionContainer.class.getClassLoader());
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getEmailOptions() {
        return emailOptions;
    }

    /**
     * The only setter here, so emailOptions is the one field that can be changed after creation.
     */
    public void setEmailOptions(String emailOptions) {
        this.emailOptions = emailOptions;
    }

    /** How often a push notification is sent about this category, as FavouriteSearch holds it. */
    public String getFavouritePushFrequency() {
        return favouritePushFrequency;
    }

    public String getOption() {
        return option;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSearchApi() {
        return searchApi;
    }

    public String getSearchString() {
        return searchString;
    }

    /**
     * May return null when no attributes were set or a null container was parcelled.
     */
    public CollectionContainer<FavouriteAttribute> getAttributes() {
        return attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(favouriteId);
        dest.writeString(emailOptions);
        dest.writeString(favouritePushFrequency);
        dest.writeString(option);
        dest.writeString(category);
        dest.writeString(categoryName);
        dest.writeString(categoryPath);
        dest.writeString(categoryId);
        dest.writeString(searchApi);
        dest.writeString(searchString);
        // Passes the caller's flags through to the nested container.
        dest.writeParcelable(attributes, flags);
    }
}
