/*
 * Pairs a string key with a numeric amount, with setters to change either. The public constants
 * list the key strings, and a static check picks out the three keys that make up a super feature.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public class CategoryFee {
    public static final String LISTING = "Listing";
    public static final String RESERVE = "Reverve";
    public static final String WITHDRAWAL = "Withdrawal";
    public static final String SUBTITLE = "Subtitle";
    public static final String BOLD = "Bold";
    public static final String FEATURE = "Feature";
    public static final String HIGHLIGHT = "Highlight";
    public static final String GALLERY = "Gallery";
    public static final String GALLERY_PLUS = "GalleryPlus";
    public static final String HOMEPAGE = "Homepage";
    public static final String END_DATE = "EndDate";
    public static final String TEN_DAYS = "TenDays";
    public static final String BUNDLE = "Bundle";
    public static final String SUPER_FEATURE = "SuperFeature";
    public static final String SUPER_FEATURE_BUNDLE = "SuperFeatureBundle";
    public static final String HIGH_VOLUME = "HighVolume";
    public static final String MINIMUM_SUCCESS_FEE = "MinimumSuccessFee";
    public static final String MAXIMUM_SUCCESS_FEE = "MaximumSuccessFee";
    public static final String MULTI_PHOTO = "MultiPhoto";

    public static final int ITEM_NOT_SUPPORTED = -1;

    private String key;
    /**
     * Plain double amount; this class attaches no unit or currency to it.
     */
    private double value;

    @Keep
    @SuppressWarnings("unused")
    public CategoryFee() {
    }

    public CategoryFee(String key, double value) {
        this.key = key;
        this.value = value;
    }

    public static boolean isSuperFeatureComponent(@NonNull String key) {
        switch (key) {
            case FEATURE:
            case HIGHLIGHT:
            case BOLD:
                return true;
            default:
                return false;
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
