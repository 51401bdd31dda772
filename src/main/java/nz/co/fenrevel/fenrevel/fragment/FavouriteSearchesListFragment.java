/*
 * Shows the user's favourite searches and handles changes to their email frequency and label, and
 * their deletion. On view creation the fragment either asks the shared Favourites holder to
 * refresh or redraws a list it already holds, then observes that holder. When new data arrives,
 * searchesLoaded replaces favouriteSearches and rebuilds the adapter from view props. Edits are
 * sent through favouritesManager with a string tag. The fragment first stores the chosen value in
 * a @State field, and the reply event with the matching tag later applies that value to the
 * in-memory list. Row clicks find their FavouriteSearch by the position held in the row view's
 * tag.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.title.Title;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSearchViewProps;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSearchesAdapter;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;
import nz.co.fenrevel.wrapper.model.FavouriteSearch;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * The fragment showing the list of favourite searches.
 */
@Instrumented
public class FavouriteSearchesListFragment extends FavouriteListBaseFragment {

    static final String TAG = "nz.co.fenrevel.fenrevel.fragment.FavouriteSearchesListFragment";

    /**
     * Type used by the most recent delete request; searchDeleted reads it to decide whether a
     * failed delete is retried as a basic search.
     */
    private FavouriteType searchType;

    /**
     * Kept until the update reply arrives, then written into the matching search by searchUpdated;
     * saved across recreation by the StateSaver.
     */
    @State String emailFrequency;
    @State String favouriteLabel;
    /**
     * Set by onEmailClick to the row the sheet was opened for, and used by deleteFavourite.
     */
    @State FavouriteSearch searchToDelete;

    /*package*/ List<FavouriteSearch> favouriteSearches;

    @NonNull
    public static FavouriteSearchesListFragment newInstance() {
        return new FavouriteSearchesListFragment();
    }

    public FavouriteSearchesListFragment() {
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Report the screen view when visible
        if(getUserVisibleHint())
        {
            analytics.track(Screen.ScreenView.FavouritesSearches.INSTANCE);
        }

        // A fresh load runs only when no list is held and either this is a first start or the
        // holder has no cached value; otherwise the view is redrawn from existing state.
        // refreshFavourites returns at once if the list is still null.
        if (favouriteSearches == null && (savedInstanceState == null || this.favourites.getFavouriteSearches().getValue() == null)) {
            loadItems(false);
        }
        else {
            refreshFavourites(false);
            setListShown(true);
        }
        EmptyStateUtil.INSTANCE.configureEmptyState(
                emptyState,
                R.drawable.empty_state_favourite_searches,
                R.string.no_favourite_searches,
                R.string.no_favourite_searches_subtitle,
                0,
                null);
        // Observers are bound to the view's lifecycle owner, so they stop along with the view
        // rather than with the fragment.
        this.favourites.getFavouriteSearches().observe(getViewLifecycleOwner(), this::searchesLoaded);
        this.favourites.getFavouriteSearchesError().observe(getViewLifecycleOwner(), this::onLoadError);
    }

    /**
     * {@inheritDoc}
     */
    @Override @Subscribe
    public void onEvent(@NonNull Event event)
    {
        // The base class handles every event before the tag switch below.
        super.onEvent(event);
        String tag = event.getTag();
        // Tags match those passed to favouritesManager in updateEmailFrequency,
        // deleteFavouriteSearch and updateFavouriteLabel; events with any other tag pass through
        // with no action here.
        switch (tag) {
            case "event_favourite_update_search": {
                FavouritesUpdateResponse response = (FavouritesUpdateResponse) event.getObject();

                // emailFrequency is the value stored by updateEmailFrequency just before the
                // request was sent.
                searchUpdated(response, emailFrequency);
                break;
            }

            case "event_favourites_delete_search": {
                FavouritesUpdateResponse response = (FavouritesUpdateResponse) event.getObject();
                searchDeleted(response);
                break;
            }

            case "event_favourite_label_update": {
                FavouritesUpdateResponse response = (FavouritesUpdateResponse) event.getObject();
                searchLabelUpdate(response, favouriteLabel);
                break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override @Subscribe
    public void onEvent(@NonNull final ErrorEvent errorEvent)
    {
        String tag = errorEvent.getTag();
        switch (tag) {
            case "event_favourite_update_search":
            case "event_favourites_delete_search":
            case "event_favourite_label_update":
                // Only errors from this fragment's three request tags are sent to ErrorManager;
                // all other error events are ignored.
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(), errorEvent, getToolBarActivity());
                break;
        }
    }

    /*package*/ void refreshFavourites(boolean forceAdapterRefresh)
    {
        // Does nothing when no list is held yet or the fragment is detached from its activity.
        if (this.favouriteSearches == null || getActivity() == null) return;

        // The existing adapter only redraws its current props. A forced refresh, or the first
        // build, converts the whole list again so that changed data is reflected.
        if (this.favouriteSearchesAdapter != null && !forceAdapterRefresh) {
            this.favouriteSearchesAdapter.notifyDataSetChanged();
        }
        else {
            FavouriteSearchesAdapter adapter = new FavouriteSearchesAdapter(convertToViewProps(this.favouriteSearches));
            this.favouriteSearchesAdapter = adapter;
            this.recyclerView.setAdapter(adapter);
        }

        refreshView();
        setListShown(true);
    }

    @Override /*package*/ void deleteFavourite()
    {
        if (searchToDelete != null) {
            String favouriteId = searchToDelete.getFavouriteId();
            // The option string is parsed as an int to get the type, so an option that is not
            // numeric throws NumberFormatException.
            FavouriteType favouriteType = FavouriteType.fromInt(Integer.valueOf(searchToDelete.getOption()));
            deleteFavouriteSearch(favouriteId, favouriteType);
        }
    }

    @NonNull
    private List<FavouriteSearchViewProps> convertToViewProps(@NonNull List<FavouriteSearch> favouriteSearches)
    {
        List<FavouriteSearchViewProps> result = new ArrayList<>();

        for (FavouriteSearch search : favouriteSearches) {
            // Each search resolves its SearchInfo from its search API, and that info is then
            // filled with the search's category and search string.
            SearchInfo<SearchResponse> searchInfo = searchInfoManager.getInfoBySearchApi(search.getSearchApi());
            FavouriteListBaseFragment.setUpSearchInfo(searchInfo, search.getCategoryId(), search.getCategory(), search.getSearchString());

            // The title must exist for this SearchInfo, since the attribute map and display name
            // are both built from it.
            Title title = PreconditionsKt.checkNotNull(titleManager.getTitle(searchInfo));

            CollectionContainer<FavouriteAttribute> attributesRoot = search.getAttributes();
            // A missing attribute container is replaced by an empty one, so getAttributeMap always
            // gets a non-null root.
            if (attributesRoot == null) attributesRoot = new CollectionContainer<>();

            Map<String, String> attribMap = title.getAttributeMap(attributesRoot, search.getKeywords());
            //Category part of the value but not the title
            String category = attribMap.remove("category");
            String name = title.getFavouriteTitle(attribMap);

            boolean isSavedSearchLabelsEnabled = this.favouritesConfig.isSavedSearchLabelEnabled(search.getCategory());

            result.add(new FavouriteSearchViewProps(
                    search.getFavouriteId(),
                    name,
                    category,
                    searchInfo,
                    search.getEmailOptions(),
                    search.getFavouritePushFrequency(),
                    attribMap,
                    null,
                    search.getOption(),
                    this,
                    isSavedSearchLabelsEnabled ? search.getLabel() : null));
        }

        return result;
    }

    @Override
    protected void refreshView()
    {
        // Nothing to update before the view exists or after it is destroyed.
        if (getView() == null) {
            return;
        }
        if (favouriteSearches != null) {
            // An empty list passes false, switching away from the favourites list.
            showFavouritesView(!favouriteSearches.isEmpty());
        }
    }

    /*package*/ void searchesLoaded(List<FavouriteSearch> favouriteSearches)
    {
        // A null value from the observer is ignored, leaving the current list and adapter
        // unchanged.
        if (favouriteSearches != null) {
            this.favouriteSearches = favouriteSearches;
            // A forced rebuild is needed because the list object itself has been replaced.
            refreshFavourites(true);
        }
    }

    /**
     * Stores the chosen email frequency and sends the update for the given favourite.
     *
     * @param favouriteId ID of the favourite
     * @param value Value of email frequency chosen.
     */
    @Override
    /*package*/ void updateEmailFrequency(@NonNull String favouriteId, @NonNull String value)
    {
        String searchType = "Search";

        // The loop does not stop early. If any search with this ID has option "4", the request
        // uses AttributeSearch; for example, ID "12" with option "4" sends AttributeSearch, while
        // any other option keeps Search.
        for (FavouriteSearch search : favouriteSearches) {
            if (favouriteId.equalsIgnoreCase(search.getFavouriteId()) && "4".equalsIgnoreCase(search.getOption())) {
                searchType = "AttributeSearch";
            }
        }
        // Stored before the request so the reply event can apply the same value in searchUpdated.
        emailFrequency = value;

        // The ID is parsed as an int, so an ID that is not numeric throws NumberFormatException
        // before anything is sent.
        favouritesManager.update(Integer.parseInt(favouriteId), FavouriteType.fromString(searchType), EmailFrequency.fromString(value), "event_favourite_update_search");
    }

    @Override
    /*package*/ void updateFavouriteLabel(@NonNull String favouriteId, @NonNull String value)
    {
        String searchType = "Search";

        for (FavouriteSearch search : favouriteSearches) {
            // Uses the same option "4" rule as updateEmailFrequency to choose AttributeSearch over
            // Search.
            if (favouriteId.equalsIgnoreCase(search.getFavouriteId()) && "4".equalsIgnoreCase(search.getOption())) {
                searchType = "AttributeSearch";
            }
        }

        // Kept so that searchLabelUpdate can write the label into the list when the reply arrives.
        favouriteLabel = value;
        favouritesManager.updateLabel(Integer.parseInt(favouriteId), FavouriteType.fromString(searchType), "event_favourite_label_update", value);
    }

    private void deleteFavouriteSearch(@NonNull String favouriteId, @NonNull FavouriteType favouriteType)
    {
        logger.log(Log.DEBUG, TAG, "Deleting search of type " + searchType);

        // The type is recorded before sending, so searchDeleted can tell whether this attempt used
        // ATTRIBUTE_SEARCH.
        searchType = favouriteType;
        favouritesManager.delete(Integer.parseInt(favouriteId), searchType, "event_favourites_delete_search");
    }

    private void searchUpdated(@NonNull FavouritesUpdateResponse response, @NonNull String emailOption)
    {
        for (FavouriteSearch search : favouriteSearches) {
            if (response.getSearchId().equalsIgnoreCase(search.getFavouriteId())) {
                // Frequency names map to stored codes: "None" becomes "0", "Daily" becomes "1",
                // "Every3Days" becomes "3", and anything else, including a null value, becomes
                // "7".
                if ("None".equalsIgnoreCase(emailOption)) {
                    search.setEmailOptions("0");
                }
                else if ("Daily".equalsIgnoreCase(emailOption)) {
                    search.setEmailOptions("1");
                }
                else if ("Every3Days".equalsIgnoreCase(emailOption)) {
                    search.setEmailOptions("3");
                }
                else {
                    search.setEmailOptions("7");
                }
                // Only the first search whose ID matches the reply is changed.
                break;
            }
        }
        // The view props are rebuilt from the whole list, so the new email option shows in its
        // row.
        updateAdapterData();
    }

    private void searchLabelUpdate(@NonNull FavouritesUpdateResponse response, @NonNull String label)
    {
        for (FavouriteSearch search : favouriteSearches) {
            if (response.getSearchId().equalsIgnoreCase(search.getFavouriteId())) {
                search.setLabel(label);
                // Only the first search with the reply's ID gets the label; the adapter props are
                // then rebuilt.
                break;
            }
        }
        updateAdapterData();
    }

    private void searchDeleted(@NonNull final FavouritesUpdateResponse response)
    {
        if (response.isRemoved()) {
            for (FavouriteSearch search : favouriteSearches) {
                if (response.getSearchId().equalsIgnoreCase(search.getFavouriteId())) {
                    // Breaking right after remove ends the for-each loop, which would otherwise
                    // fail on its next step because the list was changed during iteration.
                    favouriteSearches.remove(search);
                    break;
                }
            }
            updateAdapterData();
            refreshView();

            String searchId = response.getSearchId();
            // Recent searches stored locally that point at the removed favourite are unmarked too.
            recentSearchManager.unfavouriteAnyLocalRecentSearches(searchId);
        }
        else {
            // When the failed attempt used ATTRIBUTE_SEARCH, the delete is retried with the type
            // named in the reply. That retry sets searchType to the new type, so a second failure
            // shows the toast unless the reply names the attribute type again.
            if (searchType != null && searchType.equals(FavouriteType.ATTRIBUTE_SEARCH)) {
                logger.log(Log.DEBUG, TAG, "Failed to delete favourite using attribute search, attempting to delete using normal search");

                FavouriteType basicFavType = FavouriteType.fromInt(Integer.valueOf(response.getFavouriteType()));
                deleteFavouriteSearch(response.getSearchId(), basicFavType);
            }
            else {
                Toast.makeText(getActivity(), R.string.favourite_problem_deleting, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void loadItems(boolean keepContent)
    {
        // The list stays shown only when keepContent is true; refreshFavourites shows it again
        // once searchesLoaded receives data.
        setListShown(keepContent);
        this.favourites.refreshSearches();
    }

    @Override
    public void onFavouriteItemClick(@NonNull View v, String favouriteId, @NonNull SearchInfo<?> searchInfo)
    {
        // A row can only be tapped once the email-frequency sheet is closed, so a selection left
        // from it is cleared and the search is opened all the same.
        if (searchToDelete != null) {
            // Currently editing search favourite
            searchToDelete = null;
            // Passing false reuses the current adapter and just redraws it.
            refreshFavourites(false);
        }

        // The row view's tag holds the row position as a string, which indexes favouriteSearches;
        // this relies on the props having been built in list order.
        FavouriteSearch searchToLaunch = favouriteSearches.get(Integer.parseInt(v.getTag().toString()));

        // The stored search API string is parsed to an int to pick which search container to open.
        standardSearchContainerNavigation.start(
            requireContext(),
            Integer.parseInt(searchToLaunch.getSearchApi()),
            true,
            searchInfo.getParameters().getState());
    }

    @Override
    public void onEmailClick(@NonNull View v,
                             String favouriteId,
                             @NonNull String emailOptions,
                             @NotNull String favouritePushFrequency,
                             @NotNull String favouriteType)
    {
        // The chosen row is stored in the saved searchToDelete field, so a delete started from the
        // sheet can act on it later.
        searchToDelete = favouriteSearches.get(Integer.parseInt(v.getTag().toString()));
        // Empty strings stand in for a missing selection or search string, so the sheet always
        // gets non-null text.
        String searchString = (searchToDelete != null && searchToDelete.getSearchString() != null) ? searchToDelete.getSearchString() : "";
        String keywords = searchToDelete != null ? resolveSearchLabel(searchToDelete) : "";
        String category = searchToDelete != null ? searchToDelete.getCategory() : "";
        boolean showLabel = (searchToDelete != null) && favouritesConfig.isSavedSearchLabelEnabled(category);
        // The label option is shown only when labels are enabled for the category and the search
        // already has a label that is not blank.
        showLabel = showLabel && searchToDelete.getLabel() != null && !searchToDelete.getLabel().isBlank();
        showEmailFrequencyBottomSheet(
                favouriteId,
                emailOptions,
                favouritePushFrequency,
                FavouriteType.fromInt(Integer.valueOf(favouriteType)),
                this,
                searchString,
                category,
                keywords,
                showLabel);
    }

    /*package*/ void updateAdapterData()
    {
        // The adapter is assumed to be the FavouriteSearchesAdapter built in refreshFavourites.
        // Its data is replaced with props rebuilt from the current list rather than patched row by
        // row.
        FavouriteSearchesAdapter adapter = (FavouriteSearchesAdapter)this.favouriteSearchesAdapter;
        adapter.updateData(convertToViewProps(this.favouriteSearches));
    }
}
