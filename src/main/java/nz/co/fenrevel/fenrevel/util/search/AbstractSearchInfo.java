/*
 * Base for search informers. It owns the ParameterList that describes a search, seeds it with
 * paging and response flags, and lets each subclass add its own parameters through
 * createParameters. The same list drives the no-results screen: configureEmptyState reads which
 * parameters have been customised to choose the image, texts and an optional button, and stores an
 * action object in the button's tag. emptyStateActionClicked later reads that tag back, edits the
 * parameters in place and re-runs the search, refreshes or opens another screen.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.feature.search.model.SearchResultModelEmptyState;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.SearchConstants;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

/**
 * Abstract Informer for search related activities
 */
public abstract class AbstractSearchInfo implements SearchInfo<SearchResponse> {


    final ParameterList parameters;

    @NonNull
    protected final CategoryManager categoryManager;
    @NonNull
    protected final Resources resources; // used for getting string resources for use in UI text

    AbstractSearchInfo(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
        parameters = new ParameterList();
        this.categoryManager = categoryManager;
        this.resources = resources;
        // Defaults: 50 rows per page, starting at page 1, with no rsqid.
        parameters.add("rows", ParameterType.INT,
                "50");
        parameters.add("page", ParameterType.INT, "1");
        parameters.add("rsqid", ParameterType.STRING, (String) null);
        parameters.setNonClearable("return_canonical", ParameterType.BOOLEAN, "true");
        parameters.setNonClearable("return_did_you_mean", ParameterType.BOOLEAN, "true");
        // createParameters runs inside this constructor, before any subclass constructor body or
        // field initialiser, so an override can rely only on parameters, categoryManager and
        // resources.
        createParameters();
    }

    protected abstract void createParameters();


    /**
     * Used to configure the empty state UI when there are no search results.
     */
    public void configureEmptyState(@NonNull ImageView emptyStateImage,
                                    @NonNull TextView emptyStateTitle,
                                    @NonNull TextView emptyStateBody,
                                    @NonNull MaterialButton emptyStateButton,
                                    @NonNull SearchResultModelEmptyState searchResultModelEmptyState) {
        // Get parameters
        Parameter memberListingParam = parameters.get("member_listing");
        // Either lookup returns null when a subclass never added that parameter, which the
        // branches below check before use.
        Parameter dealPromotionParam = parameters.get("deal_promotion_id");

        // Start with no button; the states that offer one set it up again below.
        emptyStateButton.setVisibility(View.GONE);
        // Clearing the tag as well means a hidden button carries no leftover action into
        // emptyStateActionClicked.
        emptyStateButton.setTag(null);
        emptyStateButton.setIcon(null);

        // The branch order sets priority: no response first, then a customised deal promotion,
        // then a customised member listing, then the generic no-results text; e.g. a
        // member-listing search that gets no response shows the offline state with a reload
        // button.
        if (!searchResultModelEmptyState.getHasResponse()) {
            emptyStateImage.setImageResource(R.drawable.empty_state_offline);
            emptyStateTitle.setText(R.string.empty_state_offline_title);
            emptyStateBody.setText(null);
            emptyStateButton.setVisibility(View.VISIBLE);
            emptyStateButton.setText(R.string.empty_state_offline_reload);
            emptyStateButton.setTag(RefreshAction.INSTANCE);
        } else if (dealPromotionParam != null && dealPromotionParam.hasValueBeenCustomised()) {
            emptyStateImage.setImageResource(R.drawable.empty_state_search);
            DealPromotionInfo dealPromotionInfo = searchResultModelEmptyState.getDealPromotionInfo();
            if (dealPromotionInfo == null) {
                emptyStateTitle.setText(R.string.empty_state_promotion_invalid_title);
                emptyStateBody.setText(R.string.empty_state_promotion_body);
            } else if (!dealPromotionInfo.isActive()) {
                emptyStateTitle.setText(R.string.empty_state_promotion_inactive_title);
                emptyStateBody.setText(R.string.empty_state_promotion_body);
            } else if (dealPromotionInfo.getEndDateTime().before(dealPromotionInfo.getAsAt())) {
                emptyStateTitle.setText(R.string.empty_state_promotion_expired_title);
                emptyStateBody.setText(R.string.empty_state_promotion_body);
            } else {
                emptyStateTitle.setText(R.string.empty_state_search_title);
                Parameter searchStringParam = parameters.get("search_string");
                // Filters are checked before the keyword, so a filtered keyword search gets the
                // filtered text and no button.
                if (isSearchFiltered()) {
                    emptyStateBody.setText(R.string.empty_state_body_filtered);
                } else if (searchStringParam != null && searchStringParam.hasValueBeenCustomised()) {
                    // The keyword string resource must hold one format placeholder for the
                    // search_string value; the button offers to search all on-sale items without
                    // the promotion.
                    emptyStateBody.setText(String.format(resources.getString(R.string.empty_state_body_keyword), searchStringParam.getValue()));
                    emptyStateButton.setVisibility(View.VISIBLE);
                    emptyStateButton.setTag(SearchAllOnSaleItemsAction.INSTANCE);
                    emptyStateButton.setText(R.string.empty_state_promotion_button_keyword);
                } else {
                    emptyStateBody.setText(R.string.empty_state_promotion_body);
                }
            }
        } else if (memberListingParam != null && memberListingParam.hasValueBeenCustomised()) {
            emptyStateImage.setImageResource(R.drawable.empty_state_member_listings);
            emptyStateTitle.setText(R.string.empty_state_member_listings_title);
            emptyStateBody.setText(R.string.empty_state_member_listings_subtitle);
            emptyStateButton.setVisibility(View.VISIBLE);
            emptyStateButton.setTag(AddSellerToFavouritesAction.INSTANCE);
            emptyStateButton.setText(R.string.empty_state_member_listings_button);
            // Only this branch sets a button icon; it is cleared above whenever the button is
            // reused for another state.
            emptyStateButton.setIconResource(R.drawable.heart_plus);
            emptyStateButton.setIconTintResource(R.color.white_100pc);
            emptyStateButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
        } else {
            emptyStateImage.setImageResource(R.drawable.empty_state_search);
            emptyStateTitle.setText(R.string.empty_state_search_title);
            // This tests the list's search string rather than the search_string parameter, so any
            // non-empty search string selects the keywords text.
            if (!StringUtil.emptyString(parameters.getSearchString())) {
                emptyStateBody.setText(R.string.empty_state_search_body_keywords);
            } else {
                emptyStateBody.setText(R.string.empty_state_search_body_refinements);
            }
        }
    }

    /**
     * Dispatches on the runtime type of the tag; unknown tag types, and a fragment no longer
     * attached to an activity, are ignored.
     */
    public final void emptyStateActionClicked(@NonNull BaseSearchContainerFragment context, @NonNull Object tag, @NonNull SessionManager sessionManager) {
        FragmentActivity activity = context.getActivity();
        if(activity == null) {
            return;
        }

        if (tag instanceof Category) {
            // Removing deal_promotion_id widens the search from the promotion to all on-sale
            // items, and a Category tag also narrows it to that category's mcat.
            parameters.remove(parameters.get("deal_promotion_id"));
            parameters.put(
                "category",
                ((Category)tag).getMcat()
            );
            parameters.put("clearance", "OnSale");
            context.doSearch();
        } else if (tag instanceof SearchAllOnSaleItemsAction) {
            parameters.remove(parameters.get("deal_promotion_id"));
            parameters.put("clearance", "OnSale");
            context.doSearch();
        } else if (tag instanceof AddSellerToFavouritesAction && context instanceof StandardSearchContainerFragment) {
            StandardSearchContainerFragment standardSearchContainerFragment = (StandardSearchContainerFragment) context;
            standardSearchContainerFragment.addFavourite();
        } else if (tag instanceof RefreshAction) {
            context.refresh();
        } else if (tag instanceof ListAnItemAction) {
            context.addListing("zero_state_my_trade_me_selling");
        } else if (tag instanceof ShowUnsoldItemsAction) {
            MyFenreVelSearchContainerFragment.start(activity, -106, sessionManager);
        } else if (tag instanceof ShowSellingItemsAction) {
            MyFenreVelSearchContainerFragment.start(activity, -104, sessionManager);
        }
    }

    public boolean isSearchFiltered() {
        // True once any parameter named in the shared restricted list has been customised.
        return parameters.hasBeenCustomised(SearchConstants.INSTANCE.getAnyFilteredRestrictedList());
    }

    void addKeywordFilter() {
        parameters.add("search_string", resources.getString(R.string.search_results_filter_keyword), ParameterType.SEARCH_STRING);
    }

    @Override
    public @NonNull String getCategory() {
        // A null category is mapped to "" to keep the @NonNull return.
        String category = parameters.getCategory();
        return category == null ? "" : category;
    }
}
