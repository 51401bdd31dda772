package nz.co.fenrevel.fenrevel.util.search;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

/**
 * A search shown in a My Trade Me section. It defines how listing cards are decorated, whether
 * filtering and deletion are offered, and what is used to bulk-delete.
 */
public interface SearchInfoMyFenreVel extends SearchInfo<SearchResponse> {

    /**
     * Should the items in this search be decorated with any additional data for member owned listings.
     */
    boolean areItemsMemberOwned();

    /**
     * Should the filter UI elements be available.
     */
    boolean canFilter();

    /**
     * Can the listings be considered for deletion.
     */
    boolean canDeleteItems();

    /**
     * Adds extra properties to the Listing card ViewHolder.
     *
     * @param viewHolder the card to be modified.
     */
    @NonNull
    ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder viewHolder);

    /**
     * Gets the string for a listing, to be used in delete.
     *
     * @param listing the listing to create the identifier for.
     */
    String getListingIdentifierForDelete(@NonNull Listing listing);

    /**
     * Title for this section.
     */
    @NonNull
    String getTitle();

    /**
     * The bulk delete type within this section if applicable.
     *
     * @return BulkDeleteType
     */
    @NonNull
    BulkDeleteUtil.BulkDeleteType getBulkDeleteType();

    /**
     * The current screen.
     */
    @NonNull
    Screen getScreen();
}
