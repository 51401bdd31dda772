/*
 * Links one thumbnail ImageView to the listing details currently shown in it. Setters fill in the
 * details, and the getters report them back. clearDetails wipes most of the details and resets the
 * image to a placeholder, so the same holder can be reused for another listing.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public class SearchCardThumbnailDetailsHolder {
    private String listingId;
    private String searchQueryId;
    private String listingCategory;
    private String thumbnailUrl;

    /**
     * Fixed at construction, unlike the detail fields, which change each time the holder is filled
     * or cleared.
     */
    @NonNull
    private final ImageView imageView;

    public SearchCardThumbnailDetailsHolder(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    public String getListingId() {
        return listingId;
    }

    public String getSearchQueryId() {
        return searchQueryId;
    }

    public String getListingCategory() {
        return listingCategory;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @NonNull
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Although the parameter is marked non-null, clearDetails sets this field back to null, so
     * getListingId can return null.
     */
    public void setListingId(@NonNull String listingId) {
        this.listingId = listingId;
    }

    public void setSearchQueryId(String searchQueryId) {
        this.searchQueryId = searchQueryId;
    }

    public void setListingCategory(String listingCategory) {
        this.listingCategory = listingCategory;
    }

    public void setThumbnailUrl(@NonNull String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * searchQueryId is left untouched here, so after clearing, the holder still reports the last
     * query id. The content description is set to an empty string, not null.
     */
    public void clearDetails() {
        thumbnailUrl = null;
        listingId = null;
        listingCategory = null;
        imageView.setImageResource(R.drawable.no_photo_marketplace_small);
        imageView.setContentDescription("");
    }
}
