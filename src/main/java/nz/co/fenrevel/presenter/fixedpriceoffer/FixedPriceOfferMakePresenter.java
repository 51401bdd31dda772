package nz.co.fenrevel.presenter.fixedpriceoffer;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferMakeElement;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferMembersResponse;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse;

/**
 * View logic for the Make a FPO on a Listing
 * Prepares the data for what gets shown in the view
 */
@Instrumented
public class FixedPriceOfferMakePresenter
{
    private final FixedPriceOfferMakeElement view;

    public FixedPriceOfferMakePresenter(final FixedPriceOfferMakeElement view)
    {
        this.view = view;
    }

    /**
     * Prepare the view of the FPO Listing screen
     *
     * @param listing the listing info fetched by api.
     */
    public void initialize(final Listing listing)
    {
        // A restricted category only shows a dialog; the listing details are still rendered below.
        if (CategoryUtil.isRestrictedCategoryForPurchase(listing.getCategory()))
        {
            view.showErrorDialogIfCategoryRestricted();
        }

        final String title = listing.getTitle();
        final String endDate = DateFormatter.format(listing.getEndDate(), "h:mma, EEE dd MMM yyyy");
        // Listings without Buy Now show the reserve price as the reference price.
        final String price = listing.hasBuyNow() ?
                CurrencyFormatter.formatWithCents(listing.getBuyNowPrice()) :
                CurrencyFormatter.formatWithCents(listing.getReservePrice());

        // A quantity of 1 or less hides the quantity cell.
        if (listing.getQuantity() > 1)
        {
            //For plural listing show the quantity section on the view
            view.showQuantityCell();
        }
        else
        {
            //For a single listing, hide the quantity cells in the relevant view
            view.hideQuantityCell();
        }

        final int quantity = listing.getQuantity();

        view.renderListingDetails(title, endDate, price, quantity);
    }

    /**
     * Map the {@link nz.co.fenrevel.wrapper.model.response.FixedPriceOfferMembersResponse} data
     * and update the view
     *
     * @param fixedPriceOfferMembersResponse {@link nz.co.fenrevel.wrapper.model.response.FixedPriceOfferMembersResponse}
     */
    public void loadFixedPriceOfferMembersResponse(final FixedPriceOfferMembersResponse fixedPriceOfferMembersResponse)
    {
        // Each map holds a member with its selected flag; members are preselected unless
        // blacklisted.
        final HashMap<Member, Boolean> watchers = new HashMap<>();
        final HashMap<Member, Boolean> bidders = new HashMap<>();

        // A null watchers or bidders list leaves that map empty, so its count renders as 0.
        if (fixedPriceOfferMembersResponse.getWatchers() != null)
        {
            for (final Member member : fixedPriceOfferMembersResponse.getWatchers())
            {
                // set initial boolean to true if not blacklisted, otherwise false
                watchers.put(member, !member.isBlackListed());
            }
        }

        if (fixedPriceOfferMembersResponse.getBidders() != null)
        {
            for (final Member member : fixedPriceOfferMembersResponse.getBidders())
            {
                // set initial boolean to true if not blacklisted, otherwise false
                bidders.put(member, !member.isBlackListed());
            }
        }

        view.setWatchers(watchers);
        view.setBidders(bidders);
        // The maps are handed to the view before counting, so the view and the counts share the
        // same selection state.
        setupBiddersAndWatchers(bidders, watchers);
    }

    /**
     * Enables the confirm button when any bidders or watchers are selected and shows the content
     *
     * @param recipientSize total selected watchers/bidders
     */
    private void setRecipientSize(int recipientSize)
    {
        // Showing content happens here regardless of the count, so this also ends the loading
        // state started in ready().
        if (recipientSize > 0)
        {
            view.enableConfirmButton();
        }
        else //disable the button when there are no selected watchers/bidders
        {
            view.disableConfirmButton();
        }

        view.showContent();
    }

    /**
     * Called when the view is ready
     */
    public void ready()
    {
        //make the view  show the loading view, it will remain on this state as long no data is loaded
        view.showLoading();
    }

    /**
     * Try to make an offer from the listing page
     *
     * @param expiry - how long before the offer expires
     * @param price - the price offered
     * @param listingId - th listings identifier that this offer is for
     * @param quantity - the listings quantity, if there are multiple items available for sale
     * @param selectedWatchers The list of {@link nz.co.fenrevel.wrapper.model.Member} that are selected for this offer
     * @param selectedBidders The list of {@link nz.co.fenrevel.wrapper.model.Member} that are selected for this offer
     */
    @NonNull
    public FPOReturnEnum makeOffer(final int expiry, final double price, @NonNull final String listingId,
                                   final int quantity, final HashMap<Member, Boolean> selectedWatchers,
                                   final HashMap<Member, Boolean> selectedBidders)
    {
        // Checks run in order quantity, price, members; a zero quantity returns before the confirm
        // button is touched, while a zero price also disables it.
        if (quantity == 0)
        {
            return FPOReturnEnum.FPO_INVALID_QUANTITY;
        }
        else if (price == 0)
        {
            view.disableConfirmButton();
            return FPOReturnEnum.FPO_INVALID_PRICE;
        }
        else
        {
            // Only members flagged true are sent. Member ids must parse as integers, otherwise
            // parseInt throws NumberFormatException.
            final ArrayList<Integer> selectedMemberIds = new ArrayList<>();

            if (selectedWatchers != null)
            {
                for (final Map.Entry<Member, Boolean> watcherEntry : selectedWatchers.entrySet())
                {
                    if (watcherEntry.getValue())
                    {
                        // A member present in both maps and selected in each is added twice.
                        selectedMemberIds.add(Integer.parseInt(watcherEntry.getKey().getMemberId()));
                    }
                }
            }

            if (selectedBidders != null)
            {
                for (final Map.Entry<Member, Boolean> bidderEntry : selectedBidders.entrySet())
                {
                    if (bidderEntry.getValue())
                    {
                        selectedMemberIds.add(Integer.parseInt(bidderEntry.getKey().getMemberId()));
                    }
                }
            }

            if (selectedMemberIds.isEmpty())
            {
                return FPOReturnEnum.FPO_EMPTY_MEMBERS;
            }
            else
            {
                // Loading is shown only when a request is actually made, that is, only for FPO_OK.
                view.showLoading();
                view.makeOffer(expiry, price, listingId, quantity, selectedMemberIds);
                return FPOReturnEnum.FPO_OK;
            }
        }
    }

    /**
     * Mange the actions for the Approved Bidders / Watchers drop down for a FPO
     *
     * @param biddersMap A map of the bidders for this listing,
     * @param watchersMap A map of the watchers for this listing
     */
    public void setupBiddersAndWatchers(final HashMap<Member, Boolean> biddersMap, final HashMap<Member, Boolean> watchersMap)
    {
        // The confirm button state depends on the combined count, e.g. 0 bidders and 2 watchers
        // selected still enables it.
        int count = setupBidders(biddersMap);
        count += setupWatchers(watchersMap);
        setRecipientSize(count);
    }

    /**
     * collects the bidders details and sets the data to be displayed
     * onto the {@link nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferMakeElement} UI element
     *
     * @param biddersMap A map of biddersf or a listing - {@link nz.co.fenrevel.wrapper.model.Member}
     * @return approved bidders size
     */
    private int setupBidders(final HashMap<Member, Boolean> biddersMap)
    {
        int selectedBidders = 0;
        for (final Map.Entry<Member, Boolean> entry : biddersMap.entrySet())
        {
            if (entry.getValue())
            {
                selectedBidders++;
            }
        }

        view.renderBiddersView(selectedBidders, biddersMap.size());

        return selectedBidders;
    }

    /**
     * collects the watchers details and sets the data to be displayed
     * onto the {@link nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferMakeElement} UI element
     *
     * @param watchersMap A Map of the watchers for a listings - {@link nz.co.fenrevel.wrapper.model.Member}
     *
     * @return approved watchers size
     */
    private int setupWatchers(final HashMap<Member, Boolean> watchersMap)
    {
        int selectedWatchers = 0;
        for (final Map.Entry<Member, Boolean> entry : watchersMap.entrySet())
        {
            if (entry.getValue())
            {
                selectedWatchers++;
            }
        }

        view.renderWatchersView(selectedWatchers, watchersMap.size());

        return selectedWatchers;
    }

    /**
     * Process a fixed price offer response from the API
     *
     * @param fixedPriceOfferResponse the  response
     */
    public void handleFPOResponse(@NonNull final FixedPriceOfferResponse fixedPriceOfferResponse)
    {
        if (fixedPriceOfferResponse.isSuccess())
        {
            view.goToFixedPriceOfferSummary();
        }
        else
        {
            //Show the error message returned from the API
            view.showError(fixedPriceOfferResponse.getDescription());
        }
    }

    /**
     * Enum to determine the status of makeOffer so the relevant dialog error can be displayed for the error
     * FPO_OK - members selected and request created
     * FPO_EMPTY_MEMBERS - there is no members selected
     * FPO_INVALID_QUANTITY - the quantity is zero
     * FPO_INVALID_PRICE - the offer price is zero
     */
    @Instrumented
    public enum FPOReturnEnum
    {
        FPO_OK,
        FPO_EMPTY_MEMBERS,
        FPO_INVALID_QUANTITY,
        FPO_INVALID_PRICE
    }
}
