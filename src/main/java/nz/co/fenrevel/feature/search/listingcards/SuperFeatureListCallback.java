/*
 * Callback for a list of super-featured listings that reports scroll position changes, item
 * impressions by position and listing clicks.
 */
package nz.co.fenrevel.feature.search.listingcards;

import androidx.annotation.NonNull;

import nz.co.fenrevel.wrapper.model.Listing;

public interface SuperFeatureListCallback {

    void onSuperFeatureListPositionChanged(int position);

    void onSuperFeatureItemImpression(int position);

    void onSuperFeaturedListingClicked(@NonNull Listing listing);

}
