/*
 * A search-suggestion menu entry holding a title, an int type code and optional extras: icon ID,
 * tag, subtitle, category ID, logo URI and store path. Each constructor fills the subset its kind
 * of item needs and leaves the rest null, -1 or 0. Instances are written to and rebuilt from a
 * Parcel in one fixed field order, and equals and hashCode cover the same eight fields, so equal
 * items hash alike.
 */
package nz.co.fenrevel.search.api.model.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SuggestedSearchMenuItem implements SearchSuggestionItem {

    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<SuggestedSearchMenuItem> CREATOR = new Parcelable.Creator<SuggestedSearchMenuItem>() {
        @Override
        @NonNull
        public SuggestedSearchMenuItem createFromParcel(Parcel parcel) {
            return new SuggestedSearchMenuItem(parcel);
        }

        @Override
        @NonNull
        public SuggestedSearchMenuItem[] newArray(int size) {
            return new SuggestedSearchMenuItem[size];
        }
    };
    /**
     * Not final because only some constructors set it; the others leave it at 0, and subtitle
     * likewise stays null.
     */
    private int categoryId;
    private final int iconId;
    private final String logoImageUri;
    private final String storePath;
    private String subtitle;
    private final String tag;
    private final String title;
    private final int type;

    /**
     * Passes -1 as the icon ID, the same value the subtitle constructors store when they take no
     * icon.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int type) {
        this(title, -1, type);
    }

    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type) {
        this(title, iconId, type, null);
    }

    /**
     * For plain or tagged items the logo URI and store path are always null, subtitle stays null
     * and categoryId stays 0.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type, String tag) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
        this.tag = tag;
        this.logoImageUri = null;
        this.storePath = null;
    }

    /**
     * Category items carry a subtitle and category ID but no icon, tag, logo or store path.
     */
    public SuggestedSearchMenuItem(@NonNull String title, String subtitle, int type, int categoryId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = -1;
        this.type = type;
        this.categoryId = categoryId;
        this.tag = null;
        this.logoImageUri = null;
        this.storePath = null;
    }

    /**
     * Store items carry a logo URI and a store path; categoryId is left at 0.
     */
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
        return new SuggestedSearchMenuItem("", 5);
    }

    public int getType() {
        return this.type;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getIconId() {
        return this.iconId;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLogoImageUri() {
        return this.logoImageUri;
    }

    public String getStorePath() {
        return this.storePath;
    }

    @Override
    @NonNull
    public String getBody() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getSuggestionType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.type);
        parcel.writeInt(this.categoryId);
        parcel.writeInt(this.iconId);
        parcel.writeString(this.tag);
        parcel.writeString(this.logoImageUri);
        parcel.writeString(this.storePath);
    }

    SuggestedSearchMenuItem(@NonNull Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.type = parcel.readInt();
        this.categoryId = parcel.readInt();
        this.iconId = parcel.readInt();
        this.tag = parcel.readString();
        this.logoImageUri = parcel.readString();
        this.storePath = parcel.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuggestedSearchMenuItem other = (SuggestedSearchMenuItem) obj;
        // The int fields are compared first, which exits early before any string comparison.
        if (this.iconId != other.iconId || this.type != other.type || this.categoryId != other.categoryId) {
            return false;
        }
        // Each string is compared null-safely: two nulls count as equal, while a null and a
        // non-null do not.
        String title = this.title;
        if (title == null ? other.title != null : !title.equals(other.title)) {
            return false;
        }
        String tag = this.tag;
        if (tag == null ? other.tag != null : !tag.equals(other.tag)) {
            return false;
        }
        String logoImageUri = this.logoImageUri;
        if (logoImageUri == null ? other.logoImageUri != null : !logoImageUri.equals(other.logoImageUri)) {
            return false;
        }
        String storePath = this.storePath;
        if (storePath == null ? other.storePath != null : !storePath.equals(other.storePath)) {
            return false;
        }
        String subtitle = this.subtitle;
        String otherSubtitle = other.subtitle;
        return subtitle != null ? subtitle.equals(otherSubtitle) : otherSubtitle == null;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int subtitleHash = 0;
        // Standard 31-multiplier chain with int overflow wrapping silently. With a title hash of
        // 0, iconId -1 and type 5, result is ((0*31 - 1)*31 + 5)*31 + 0 = -806, before tag, logo,
        // store path and subtitle are folded in.
        int result = ((((((title != null ? title.hashCode() : 0) * 31) + this.iconId) * 31) + this.type) * 31) + 0;
        String tag = this.tag;
        int withTag = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        String logoImageUri = this.logoImageUri;
        int withLogo = (withTag + (logoImageUri != null ? logoImageUri.hashCode() : 0)) * 31;
        String storePath = this.storePath;
        int withStorePath = (withLogo + (storePath != null ? storePath.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        // categoryId is added last without a further multiply, so items that differ only in
        // category still get different hashes.
        return ((withStorePath + subtitleHash) * 31) + this.categoryId;
    }
}
