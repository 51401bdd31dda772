/*
 * Shows the user's favourite categories in the shared favourites list, turning each loaded
 * FavouriteCategory into a FavouriteSearchViewProps row. Categories arrive through the favourites
 * LiveData observed in onViewCreated; each new value replaces the in-memory list and rebuilds the
 * adapter. Tapping a row's email control records that category and opens the frequency sheet,
 * whose result calls back into deleteFavourite or updateEmailFrequency. Those methods hand
 * requests to favouritesManager with an event tag. The matching Event, received through onEvent,
 * then edits the in-memory list and refreshes the adapter, while ErrorEvents with those tags go to
 * ErrorManager.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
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
import nz.co.fenrevel.wrapper.model.FavouriteCategory;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@Instrumented
public class FavouriteCategoriesListFragment extends FavouriteListBaseFragment {

    static final String TAG = "nz.co.fenrevel.fenrevel.fragment.FavouriteCategoriesListFragment";
    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    public static FavouriteCategoriesListFragment newInstance() {
        return new FavouriteCategoriesListFragment();
    }

    //region SavedState
    @State
    FavouriteCategory categoryToDelete;

    @State
    String emailFrequency;
    //endregion

    List<FavouriteCategory> favouriteCategories;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set up analytics
        if (getUserVisibleHint()) {
            analytics.track(Screen.ScreenView.FavouritesCategories.INSTANCE);
        }

        // If we're recreating, there's no need to start off with a loading indicator/pull to refresh if we already
        // loaded some data before.
        if (favouriteCategories == null && (savedInstanceState == null || favourites.getFavouriteCategories().getValue() == null)) {
            // Reached only when nothing is held in memory and either the fragment is new or the
            // LiveData has no value yet.
            loadItems(false);
        } else {
            // When favouriteCategories is still null here (recreated while the LiveData already
            // has a value), this returns without work, and the observer registered below fills the
            // list instead.
            refreshFavourites(false);
            setListShown(true);
        }

        EmptyStateUtil.INSTANCE.configureEmptyState(emptyState,
                R.drawable.empty_state_favourite_categories,
                R.string.no_favourite_categories,
                R.string.no_favourite_categories_subtitle,
                0,
                null
        );

        // Observing with the view lifecycle owner ties delivery to the current view; each non-null
        // value replaces the list through categoriesLoaded.
        favourites.getFavouriteCategories().observe(getViewLifecycleOwner(), this::categoriesLoaded);
        favourites.getFavouriteCategoriesError().observe(getViewLifecycleOwner(), this::onLoadError);
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        // These tags are the ones passed to favouritesManager in updateEmailFrequency and
        // deleteFavouriteCategory; any other tag is left to the super call.
        switch (event.getTag()) {
            case "event_favourite_update_category":
                categoryUpdated((FavouritesUpdateResponse) event.getObject(), emailFrequency);
                break;

            case "event_favourites_delete_category":
                categoryDeleted((FavouritesUpdateResponse) event.getObject());
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        switch (errorEvent.getTag()) {
            case "event_favourite_update_category":
            case "event_favourites_delete_category":
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolBarActivity());
                break;
        }
    }

    /**
     * Builds a fresh adapter when none exists or forceAdapterRefresh is set, and otherwise only
     * notifies the existing one. It does nothing until categories are loaded, or while the
     * fragment has no activity.
     */
    void refreshFavourites(boolean forceAdapterRefresh) {
        if (favouriteCategories != null && getActivity() != null) {
            if (favouriteSearchesAdapter == null || forceAdapterRefresh) {
                favouriteSearchesAdapter = new FavouriteSearchesAdapter(convertToViewProps(favouriteCategories));
                recyclerView.setAdapter(favouriteSearchesAdapter);
            } else {
                favouriteSearchesAdapter.notifyDataSetChanged();
            }

            refreshView();
            setListShown(true);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    void deleteFavourite() {
        if (categoryToDelete != null) {
            deleteFavouriteCategory(categoryToDelete.getFavouriteId());
        }
    }

    @Override
    void updateFavouriteLabel(@NonNull String favouriteId, @NonNull String favouriteLabel) {
    }

    /**
     * For each category it looks up the SearchInfo by search API and prepares it with the
     * category's ids and search string, then gets a Title for it. The Title turns the attributes
     * into a map, and a missing attribute container is replaced by an empty one so the map is
     * still built. The "category" entry is removed from that map before the title is made, so the
     * category goes to the row separately and is left out of the title.
     */
    @NonNull
    private List<FavouriteSearchViewProps> convertToViewProps(@NonNull List<FavouriteCategory> favouriteSearches) {
        List<FavouriteSearchViewProps> result = new ArrayList<>();
        for (FavouriteCategory search : favouriteSearches) {
            SearchInfo info = searchInfoManager.getInfoBySearchApi(search.getSearchApi());
            setUpSearchInfo(info, search.getCategoryId(), search.getCategory(), search.getSearchString());
            Title title = PreconditionsKt.checkNotNull(titleManager.getTitle(info));
            CollectionContainer<FavouriteAttribute> attributeContainer = search.getAttributes();
            if (attributeContainer == null) {
                attributeContainer = new CollectionContainer<>();
            }

            // get the attribute map
            Map<String, String> attributes = title.getAttributeMap(attributeContainer, null);

            // get the category attribute
            String category = attributes.remove("category");

            // get the title
            String searchTitle = title.getFavouriteTitle(attributes);

            // formulate the fav search
            FavouriteSearchViewProps favSearch = new FavouriteSearchViewProps(
                    search.getFavouriteId(),
                    searchTitle, category, info, search.getEmailOptions(),
                    search.getFavouritePushFrequency(),
                    attributes,
                    null,
                    search.getOption(),
                    this,
                    null);

            result.add(favSearch);
        }
        return result;
    }

    @Override
    protected void refreshView() {
        // Returns early once the view is gone, because showFavouritesView works on view bindings.
        if (getView() == null) {
            return;
        }

        // An empty list shows the empty-state panel; while categories are still unloaded, nothing
        // changes.
        if (favouriteCategories != null) {
            showFavouritesView(!favouriteCategories.isEmpty());
        }
    }

    private void deleteFavouriteCategory(@NonNull String favouriteId) {
        // favouriteId is parsed as an int, so a non-numeric id throws NumberFormatException before
        // any request is made.
        favouritesManager.delete(Integer.parseInt(favouriteId), FavouriteType.CATEGORY, "event_favourites_delete_category");
    }

    @Override
    void updateEmailFrequency(@NonNull String favouriteId, @NonNull String emailFrequency) {
        // Stored before the request so that categoryUpdated can read it when the tagged event
        // comes back.
        this.emailFrequency = emailFrequency;
        favouritesManager.update(Integer.parseInt(favouriteId), FavouriteType.CATEGORY, EmailFrequency.fromString(emailFrequency), "event_favourite_update_category");
    }

    private void categoryDeleted(@NonNull final FavouritesUpdateResponse response) {
        if (response.isRemoved()) {
            // The break right after remove stops the for-each before the changed list is read
            // again, which avoids a ConcurrentModificationException.
            for (FavouriteCategory category : favouriteCategories) {
                if (response.getSearchId().equalsIgnoreCase(category.getFavouriteId())) {
                    favouriteCategories.remove(category);
                    break;
                }
            }
            updateAdapterData();
            refreshView();

            final String searchId = response.getSearchId();
            // Any locally stored recent searches that point at the removed favourite are also
            // unmarked.
            recentSearchManager.unfavouriteAnyLocalRecentSearches(searchId);
        } else
            Toast.makeText(getActivity(), R.string.favourite_problem_deleting, Toast.LENGTH_LONG).show();
    }

    private void categoriesLoaded(List<FavouriteCategory> categories) {
        // A null value is ignored, so the previous list stays on screen.
        if (categories != null) {
            this.favouriteCategories = categories;
            refreshFavourites(true);
        }
    }

    private void categoryUpdated(@NonNull final FavouritesUpdateResponse response, @NonNull String emailFrequency) {
        // If no category id matches the response, nothing changes, but the adapter data is still
        // rebuilt below.
        for (FavouriteCategory category : favouriteCategories) {
            if (response.getSearchId().equalsIgnoreCase(category.getFavouriteId())) {
                // Matching ignores case. Example: "Every3Days" stores "3", and any unmatched
                // string, such as "Weekly", falls through to "7".
                if ("None".equalsIgnoreCase(emailFrequency)) {
                    category.setEmailOptions("0");
                } else if ("Daily".equalsIgnoreCase(emailFrequency)) {
                    category.setEmailOptions("1");
                } else if ("Every3Days".equalsIgnoreCase(emailFrequency)) {
                    category.setEmailOptions("3");
                } else {
                    category.setEmailOptions("7");
                }
                break;
            }
        }
        updateAdapterData();
    }

    @Override
    protected void loadItems(boolean isListShown) {
        // With isListShown false the progress bar shows until categories arrive. Pull-to-refresh
        // passes true through onRefresh, so it relies on the swipe spinner instead.
        setListShown(isListShown);
        favourites.refreshCategories();
    }

    @Override
    public void onEmailClick(@NotNull View v, String favouriteId, @NotNull String emailFrequency, @NotNull String pushFrequency, @NotNull String favouriteType) {
        // The row's view tag holds its position, which is parsed as an index into
        // favouriteCategories. The chosen category is kept so that a later removal from the sheet
        // knows what to delete, and its category name becomes the sheet's subtitle, or "" when the
        // entry is null.
        this.categoryToDelete = favouriteCategories.get(Integer.parseInt(v.getTag().toString()));
        String categoryId = categoryToDelete != null ? categoryToDelete.getCategory() : "";

        showEmailFrequencyBottomSheet(favouriteId, emailFrequency, pushFrequency, FavouriteType.fromInt(Integer.valueOf(favouriteType)),
                this, "", categoryId, "", false);
    }

    @Override
    public void onFavouriteItemClick(@NotNull View v, String favouriteId, @NotNull SearchInfo<?> searchInfo) {
        // A row can only be tapped once the email-frequency sheet is closed, so a selection left
        // from it is cleared and the search is opened all the same.
        if (categoryToDelete != null) {
            categoryToDelete = null;
            refreshFavourites(false);
        }

        // Uses the same tag-to-index lookup as onEmailClick; the category's search API string is
        // parsed to an int for navigation.
        FavouriteCategory category = favouriteCategories.get(Integer.parseInt(v.getTag().toString()));

        standardSearchContainerNavigation.start(
                requireContext(),
                Integer.parseInt(category.getSearchApi()),
                true,
                searchInfo.getParameters().getState()
        );
    }

    /**
     * Pushes view props rebuilt from the current list into the existing adapter, so an adapter
     * must already have been created by refreshFavourites.
     */
    private void updateAdapterData() {
        ((FavouriteSearchesAdapter) favouriteSearchesAdapter).updateData(convertToViewProps(favouriteCategories));
    }
}
