/*
 * Provides the shared screen behind the favourites lists: it inflates a binding with a recycler,
 * swipe-to-refresh, progress bar and empty state, and leaves loading, deleting and updating to
 * subclasses through abstract methods. Dependencies are injected in onCreate, the binding is
 * created in onCreateView and wired in onViewCreated, and view helpers such as setListShown need
 * that order. showEmailFrequencyBottomSheet opens the update dialog and routes its fragment result
 * through processUpdateFavouritesResult to the subclass's deleteFavourite, updateEmailFrequency or
 * updateFavouriteLabel. Pull-to-refresh calls loadItems, and load errors clear the visible rows
 * and can surface as a snackbar.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated;
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteLabelUpdated;
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved;
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent;
import nz.co.fenrevel.favourites.updatefavourites.Favourites;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.scaffoldx.livedata.Event;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.SearchInfoGeneral;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentFavouritesPageBinding;
import nz.co.fenrevel.fenrevel.feature.viewprops.RecyclableViewHolder;
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSearchViewProps;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSearchesAdapter;
import nz.co.fenrevel.fenrevel.fragment.favourites.OnFavouriteItemListener;
import nz.co.fenrevel.wrapper.model.FavouriteSearch;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;
import nz.co.fenrevel.wrapper.util.PushFrequency;

@Instrumented
@SuppressWarnings("ConstantConditions")
public abstract class FavouriteListBaseFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OnFavouriteItemListener {
    @Inject Logger logger;
    @Inject Analytics analytics;
    @Inject AppFavouritesConfig favouritesConfig;
    @Inject RemoteConfig remoteConfig;
    @Inject FavouritesManager favouritesManager;
    @Inject RecentSearchManager recentSearchManager;
    @Inject Favourites favourites;
    @Inject SearchInfoManager searchInfoManager;
    @Inject TitleManager titleManager;
    @Inject StandardSearchContainerNavigation standardSearchContainerNavigation;
    protected RecyclerView recyclerView;
    protected View emptyState;
    /**
     * Created by subclasses and kept in the fragment across view recreation, so onViewCreated can
     * reattach it to the new recycler.
     */
    protected ListAdapter<ViewProps, RecyclableViewHolder<ViewProps>> favouriteSearchesAdapter;
    /**
     * Set by onPause, and onResume only refreshes once a pause has happened, so the first resume
     * after creation skips refreshView.
     */
    private boolean paused = false;

    /**
     * Saved to and restored from the "selectedItem" bundle key, and 0 until then.
     */
    int selectedItem = 0;

    private FragmentFavouritesPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view is created, so subclasses can use the injected managers
        // from onCreateView onward.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFavouritesPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            selectedItem = savedInstanceState.getInt("selectedItem");
        }

        recyclerView = binding.recyclerView;
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        SwipeRefreshLayoutUtil.applyMaterialThemeColors(
                binding.swipeRefreshLayout, requireContext(), null);

        // Only set the adapter if we have one from previous states. Don't override a new fragment's adapter.
        if (favouriteSearchesAdapter != null
                && recyclerView.getAdapter() != favouriteSearchesAdapter) {
            recyclerView.setAdapter(favouriteSearchesAdapter);
        }

        emptyState = binding.layoutEmptyState.getRoot();
    }

    @SuppressWarnings("NullableProblems")

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Uses the same key that onViewCreated reads back.
        savedState.putInt("selectedItem", selectedItem);
    }

    abstract void deleteFavourite();

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            refreshView();
        }
    }

    abstract void refreshView();

    public void setListShown(boolean shown) {
        // Passing true hides the progress bar and false shows it; the method needs the binding
        // from onCreateView.
        binding.progressBar.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRefresh() {
        loadItems(true);
    }

    protected abstract void loadItems(boolean showLoader);

    abstract void updateEmailFrequency(
            @NonNull String favouriteId, @NonNull String emailFrequency);

    abstract void updateFavouriteLabel(
            @NonNull String favouriteId, @NonNull String favouriteLabel);

    void onLoadError(@NonNull Event<Alertable> event) {
        // Handling only happens when the event yields non-null content; a null result leaves the
        // list as it is.
        Alertable error = event.getContentIfNotHandled();

        if (error != null) {
            if (getUserVisibleHint()) {
                AlertableExtensions.showAsSnackbar(error, requireActivity(), recyclerView);
            }

            // Clears the visible rows by installing an empty adapter, while
            // favouriteSearchesAdapter keeps its earlier value.
            recyclerView.setAdapter(new FavouriteSearchesAdapter(new ArrayList<>()));

            binding.swipeRefreshLayout.setRefreshing(false);
            setListShown(true);
        }
    }

    protected void showFavouritesView(boolean hasFavourites) {
        // Stops the swipe spinner in both cases. Example: with hasFavourites false, both the
        // wrapper and the empty-state root become visible.
        binding.swipeRefreshLayout.setRefreshing(false);

        binding.layoutEmptyStateWrapper.setVisibility(hasFavourites ? View.GONE : View.VISIBLE);
        if (!hasFavourites) {
            binding.layoutEmptyState.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a SearchInfoGeneral, the category parameter is first set from category, or cleared when
     * category is null. Afterwards, a non-null category makes the parameter hold categoryId,
     * because that put runs last: with category "Books" and id "12", the parameter ends as "12".
     */
    protected static void setUpSearchInfo(
            SearchInfo searchInfo, String categoryId, String category, String searchString) {
        if (searchInfo instanceof SearchInfoGeneral) {
            if (category != null) {
                searchInfo.getParameters().putCategory(category);
            } else {
                searchInfo.getParameters().clear("category");
            }
        }

        searchInfo.getParameters().setSearchString(searchString);

        if (category != null) {
            searchInfo.getParameters().putCategory(categoryId);
        }
    }

    protected void showEmailFrequencyBottomSheet(
            String favouriteId,
            String emailFrequencyString,
            String pushFrequencyString,
            FavouriteType favouriteType,
            FavouriteListBaseFragment fragment,
            String title,
            String subTitle,
            String actualFavTitle,
            boolean hasNoneDefaultActualFavTitle) {
        // A null push frequency becomes 0. favouriteId and emailFrequencyString must be numeric
        // strings, or parseInt throws NumberFormatException.
        int pushFrequencyValue = 0;
        if (pushFrequencyString != null) {
            pushFrequencyValue = Integer.parseInt(pushFrequencyString);
        }

        UpdateFavouriteParams.FromFavourites params = new UpdateFavouriteParams.FromFavourites(
                favouriteType,
                Integer.parseInt(favouriteId),
                EmailFrequency.fromInt(Integer.parseInt(emailFrequencyString)),
                PushFrequency.Companion.fromInt(pushFrequencyValue),
                title,
                subTitle,
                actualFavTitle,
                hasNoneDefaultActualFavTitle);

        FragmentManager fragmentManager = getParentFragmentManager();
        // An existing fragment with this tag means the dialog is already showing, so a second tap
        // neither shows another dialog nor registers another listener.
        Fragment dialogFragment = fragmentManager.findFragmentByTag("update_favourite_result");
        if (dialogFragment == null) {
            UpdateFavouriteFrequencyDialogFragment newFragment =
                    new UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params).buildFragment();
            // The listener is bound to the view lifecycle owner, and the result bundle is read
            // under the same string that serves as the request key and the dialog tag.
            fragmentManager.setFragmentResultListener(
                    "update_favourite_result",
                    getViewLifecycleOwner(),
                    (resultKey, bundle) -> {
                        if (bundle.containsKey("update_favourite_result")) {
                            UpdateFavouritesViewEvent updateFavouritesViewEvent =
                                    (UpdateFavouritesViewEvent)
                                            bundle.get("update_favourite_result");
                            processUpdateFavouritesResult(
                                    updateFavouritesViewEvent, fragment, newFragment);
                        }
                    });
            newFragment.show(fragmentManager, "update_favourite_result");
        }
    }

    private void processUpdateFavouritesResult(
            UpdateFavouritesViewEvent result,
            FavouriteListBaseFragment fragment,
            UpdateFavouriteFrequencyDialogFragment newFragment) {
        // Removal and label changes dismiss the dialog, while an email-frequency change leaves it
        // open. Removal uses dismissAllowingStateLoss so the dialog still closes after the state
        // has been saved.
        if (result instanceof OnFavouriteRemoved) {
            fragment.deleteFavourite();
            newFragment.dismissAllowingStateLoss();
            return;
        }

        if (result instanceof OnEmailFrequencyUpdated) {
            // The chosen frequency is passed on as its string value, which the subclass stores and
            // sends with its update request.
            fragment.updateEmailFrequency(
                    result.getFavouriteId(),
                    ((OnEmailFrequencyUpdated) result).getEmailFrequency().getStringValue());
            return;
        }

        if (result instanceof OnFavouriteLabelUpdated) {
            fragment.updateFavouriteLabel(
                    result.getFavouriteId(),
                    ((OnFavouriteLabelUpdated) result).getLabel());
            newFragment.dismiss();
        }
    }

    protected String resolveSearchLabel(FavouriteSearch data) {
        // The saved label wins only when the config enables labels for this category and the label
        // is non-blank; for example, a label of "  " falls through to the adapter lookup.
        if (favouritesConfig.isSavedSearchLabelEnabled(data.getCategory())
                && data.getLabel() != null
                && !data.getLabel().isBlank()) {
            return data.getLabel();
        }

        // The AtomicReference gives the lambda below a final holder to write into, and the result
        // stays "" when no adapter row has the favourite's id.
        AtomicReference<String> searchTitle = new AtomicReference<>("");

        // The cast means the subclass must have installed a FavouriteSearchesAdapter before this
        // is called; null rows are skipped while searching for the matching item id.
        Optional<FavouriteSearchViewProps> favouriteSearchViewProp = ((FavouriteSearchesAdapter) favouriteSearchesAdapter).getCurrentData().stream()
                .filter(it -> it != null && Objects.equals(it.getItemId(), data.getFavouriteId())).findFirst();

        favouriteSearchViewProp.ifPresent(props -> searchTitle.set(props.getSearchTitle()));

        return searchTitle.get();
    }

}
