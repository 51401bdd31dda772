/*
 * Holds one row of the floating search view's suggestion list: a title plus whichever of icon,
 * subtitle, category id, tag, store logo and store path suit its kind. SuggestedSearchManager
 * builds rows through the constructor that fits each kind, and the type constant tells the kinds
 * apart. Rows can be written to and rebuilt from a Parcel. Their value equality lets the manager
 * check whether an equivalent row is already listed.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class SuggestedSearchMenuItem implements SearchSuggestion {

    /**
     * Row kinds, stored in type and returned by both getType and getSuggestionType.
     */
    public static final int TYPE_AUTO_SUGGESTION = 2;
    public static final int TYPE_RECENT_SEARCH = 1;
    public static final int TYPE_CATEGORY_SUGGESTION = 3;
    public static final int TYPE_ALL_CATEGORIES = 4;
    public static final int TYPE_DIVIDER = 5;
    public static final int TYPE_APP_SUGGESTION = 7;
    public static final int TYPE_STORE = 8;

    @NonNull
    private final String title;
    /**
     * subtitle stays null and categoryId stays 0 unless a category or store constructor sets them;
     * the store constructor leaves categoryId at 0.
     */
    private String subtitle;
    private final int type;
    private int categoryId;
    private final int iconId;
    private final String tag;
    private final String logoImageUri;
    private final String storePath;

    /**
     * Rows built without an icon get iconId -1, and divider() uses this form.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int type) {
        this(title, -1, type);
    }

    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type) {
        this(title, iconId, type, null);
    }

    /**
     * For in-app suggestion rows the tag holds the suggestion's class name, which
     * InAppSuggestionManager.onItemClicked compares against; logo and store path stay null.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type, String tag) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
        this.tag = tag;
        this.logoImageUri = null;
        this.storePath = null;
    }

    // Category suggestion
    public SuggestedSearchMenuItem(@NonNull String title, String subtitle, int type, int categoryId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = -1;
        this.type = type;
        // Also used for the all-categories row, which SuggestedSearchManager builds with a null
        // subtitle and id 0.
        this.categoryId = categoryId;
        this.tag = null;
        logoImageUri = null;
        storePath = null;
    }

    // Store suggestion
    public SuggestedSearchMenuItem(@NonNull String title, String subtitle, int type, String logoImageUri, String storePath) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = -1;
        this.type = type;
        this.tag = null;
        this.logoImageUri = logoImageUri;
        this.storePath = storePath;
    }

    @NonNull
    public static SuggestedSearchMenuItem divider() {
        // A divider has an empty title, icon -1 and no tag, so all dividers are equal to each
        // other.
        return new SuggestedSearchMenuItem("", TYPE_DIVIDER);
    }

    public int getType() {
        return type;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTag() {
        return tag;
    }

    public String getLogoImageUri() {
        return logoImageUri;
    }

    public String getStorePath() {
        return storePath;
    }

    @NonNull
    @Override
    public String getBody() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSuggestionType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; otherwise
        // values are read into the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.type);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.iconId);
        dest.writeString(this.tag);
        dest.writeString(this.logoImageUri);
        dest.writeString(this.storePath);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    SuggestedSearchMenuItem(@NonNull Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.type = in.readInt();
        this.categoryId = in.readInt();
        this.iconId = in.readInt();
        this.tag = in.readString();
        this.logoImageUri = in.readString();
        this.storePath = in.readString();
    }

    /**
     * The Android Parcelable framework uses this to rebuild single rows and arrays of rows.
     */
    public static final Parcelable.Creator<SuggestedSearchMenuItem> CREATOR = new Parcelable.Creator<SuggestedSearchMenuItem>() {
        @Override
        @NonNull
        public SuggestedSearchMenuItem createFromParcel(Parcel source) {
            return new SuggestedSearchMenuItem(source);
        }

        @Override
        @NonNull
        public SuggestedSearchMenuItem[] newArray(int size) {
            return new SuggestedSearchMenuItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SuggestedSearchMenuItem that = (SuggestedSearchMenuItem) o;

        // All eight fields take part, so rows that differ only in icon or type are unequal.
        // SuggestedSearchManager relies on this with contains to skip an auto suggestion whose
        // term is already listed as a recent-search row with the history icon.
        if (iconId != that.iconId) return false;
        if (type != that.type) return false;
        if (categoryId != that.categoryId) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
        if (logoImageUri != null ? !logoImageUri.equals(that.logoImageUri) : that.logoImageUri != null) return false;
        if (storePath != null ? !storePath.equals(that.storePath) : that.storePath != null) return false;
        return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal rows get equal hash codes.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + iconId;
        result = 31 * result + type;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (logoImageUri != null ? logoImageUri.hashCode() : 0);
        result = 31 * result + (storePath != null ? storePath.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + categoryId;
        return result;
    }
}
