/*
 * Lists the member's favourite sellers, read from the inherited favourites source whose LiveData
 * feeds sellersLoaded, which stores the list and rebuilds the adapter through refreshFavourites.
 * Email-frequency changes and deletions go out through favouritesManager tagged with an event
 * name. The replies come back on the event bus, where onEvent routes them by that tag to
 * sellerUpdated or sellerDeleted. Those edit the held list in place and push fresh view props to
 * the adapter. emailFrequency and sellerToDelete survive recreation through the state saver;
 * favouriteSellers does not and is refilled by the observer.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSellerViewProps;
import nz.co.fenrevel.fenrevel.fragment.favourites.FavouriteSellersAdapter;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.FavouriteSeller;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@Instrumented
public class FavouriteSellersListFragment extends FavouriteListBaseFragment {
    static final String TAG = FavouriteSellersListFragment.class.getName();
    @State
    String emailFrequency;
    /**
     * Set when the email sheet opens; the next item click clears it. It is also the entry
     * deleteFavourite removes.
     */
    @State
    FavouriteSeller sellerToDelete;
    /**
     * Null until the first non-null list arrives; it is the same list object the LiveData
     * delivered, so sellerDeleted changes that object. Its order must match the rows, because
     * clicks use a row's view tag as an index into it.
     */
    List<FavouriteSeller> favouriteSellers;

    @NonNull
    public static FavouriteSellersListFragment newInstance() {
        return new FavouriteSellersListFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tracks the screen only when the fragment is marked visible to the user, so a tab that is
        // created but not shown is not counted.
        if (getUserVisibleHint()) {
            analytics.track(Screen.ScreenView.FavouritesSellers.INSTANCE);
        }

        // Fetches when nothing is held and either this is a fresh start or the source has no list
        // yet. After recreation with a cached list, favouriteSellers is still null, so
        // refreshFavourites returns at once and the list is filled when the observer below
        // delivers the cached value to sellersLoaded.
        if (favouriteSellers == null && (savedInstanceState == null || favourites.getFavouriteSellers().getValue() == null)) {
            loadItems(false);
        } else {
            refreshFavourites(false);
            setListShown(true);
        }

        EmptyStateUtil.INSTANCE.configureEmptyState(
            emptyState,
            R.drawable.empty_state_favourite_sellers,
            R.string.no_favourite_sellers,
            R.string.no_favourite_sellers_subtitle,
            0,
            null
        );

        // The view lifecycle owner detaches both observers at onDestroyView, and LiveData hands a
        // started observer its latest value, which is what refills the list after recreation.
        favourites.getFavouriteSellers().observe(getViewLifecycleOwner(), this::sellersLoaded);
        favourites.getFavouriteSellersError().observe(getViewLifecycleOwner(), this::onLoadError);
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        // These tags must equal the strings passed to favouritesManager in updateEmailFrequency
        // and deleteFavouriteSeller; any other tag is ignored.
        switch (event.getTag()) {
            case "event_favourites_delete_seller":
                sellerDeleted((FavouritesUpdateResponse) event.getObject());
                break;
            case "event_favourite_update_seller":
                // emailFrequency is the option remembered when the request was sent, not a value
                // carried by the response.
                sellerUpdated((FavouritesUpdateResponse) event.getObject(), emailFrequency);
                break;
            default:
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        switch (errorEvent.getTag()) {
            case "event_favourites_delete_seller":
            case "event_favourite_update_seller":
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(),errorEvent, getToolBarActivity() );
                break;
            default:
        }
    }

    /**
     * Does nothing when no list is loaded or the fragment is detached. With forceAdapterRefresh
     * false and an adapter present it only redraws the props that adapter already holds; true, or
     * no adapter yet, builds a new adapter from the current list.
     */
    void refreshFavourites(boolean forceAdapterRefresh) {
        if (favouriteSellers != null && getActivity() != null) {
            if (favouriteSearchesAdapter != null && !forceAdapterRefresh) {
                favouriteSearchesAdapter.notifyDataSetChanged();
            } else {
                favouriteSearchesAdapter = new FavouriteSellersAdapter(convertToViewProps(favouriteSellers));
                recyclerView.setAdapter((RecyclerView.Adapter) favouriteSearchesAdapter);
            }

            refreshView();

            setListShown(true);
        }
    }

    @Override
    void deleteFavourite() {
        if (sellerToDelete != null) {
            deleteFavouriteSeller(sellerToDelete.getFavouriteId());
        }
    }

    @Override
    void updateFavouriteLabel(@NonNull String id, @NonNull String favouriteLabel) {
        // Not supported.
    }

    @NonNull
    private List<FavouriteSellerViewProps> convertToViewProps(@NonNull List<FavouriteSeller> favouriteSellers) {
        final List<FavouriteSellerViewProps> list = new ArrayList<>();

        for (FavouriteSeller favouriteSeller : favouriteSellers) {
            list.add(new FavouriteSellerViewProps(favouriteSeller.getFavouriteId(), favouriteSeller, null, this));
        }

        return list;
    }

    @Override
    protected void refreshView() {
        // Shows the list when it has items and the empty state when it has none; skipped while
        // there is no view or no list yet.
        if (getView() != null) {
            if (favouriteSellers != null) {
                showFavouritesView(!favouriteSellers.isEmpty());
            }
        }
    }

    /**
     * A null value from the source is ignored, keeping the last list shown; a real list replaces
     * the held one and forces a new adapter.
     */
    private void sellersLoaded(List<FavouriteSeller> favouriteSellers) {
        if (favouriteSellers != null) {
            this.favouriteSellers = favouriteSellers;
            refreshFavourites(true);
        }
    }

    @Override
    void updateEmailFrequency(@NonNull String id, @NonNull String optionSelected) {
        // Remembered so sellerUpdated can apply the option once the reply arrives.
        // Integer.parseInt throws NumberFormatException if id is not a decimal integer.
        emailFrequency = optionSelected;

        favouritesManager.update(Integer.parseInt(id), FavouriteType.SELLER, EmailFrequency.fromString(optionSelected), "event_favourite_update_seller");
    }

    private void deleteFavouriteSeller(@NonNull String sellerId) {
        favouritesManager.delete(Integer.parseInt(sellerId), FavouriteType.SELLER, "event_favourites_delete_seller");
    }

    private void sellerDeleted(@NonNull final FavouritesUpdateResponse response) {
        // Removes the first seller whose favourite id equals the response id, ignoring case. The
        // break right after remove leaves the for-each loop before its iterator would throw
        // ConcurrentModificationException. refreshView follows so deleting the last seller shows
        // the empty state.
        if (response.isRemoved()) {
            for (FavouriteSeller favouriteSeller : favouriteSellers) {
                if (response.getSearchId().equalsIgnoreCase(favouriteSeller.getFavouriteId())) {
                    favouriteSellers.remove(favouriteSeller);
                    break;
                }
            }
            updateAdapterData();
            refreshView();
        } else {
            Toast.makeText(getActivity(), R.string.favourite_problem_deleting, Toast.LENGTH_LONG).show();
        }
    }

    private void sellerUpdated(@NonNull FavouritesUpdateResponse response, @NonNull String emailOption) {
        // Stores the option as a day code: None gives "0", Daily "1", Every3Days "3", and any
        // other text, for example "Weekly", gives "7". Only the first seller with the response id
        // changes; the row count stays the same, so refreshView is not called.
        for (FavouriteSeller favouriteSeller : favouriteSellers) {
            if (response.getSearchId().equalsIgnoreCase(favouriteSeller.getFavouriteId())) {
                if ("None".equalsIgnoreCase(emailOption)) {
                    favouriteSeller.setEmailOptions("0");
                } else if ("Daily".equalsIgnoreCase(emailOption)) {
                    favouriteSeller.setEmailOptions("1");
                } else if ("Every3Days".equalsIgnoreCase(emailOption)) {
                    favouriteSeller.setEmailOptions("3");
                } else {
                    //the default is every week
                    favouriteSeller.setEmailOptions("7");
                }
                break;
            }
        }
        updateAdapterData();
    }

    @Override
    protected void loadItems(boolean isListShown) {
        // The result does not come back here; it arrives through the sellers and error observers
        // set in onViewCreated.
        setListShown(isListShown);

        favourites.refreshSellers();
    }

    @Override
    public void onEmailClick(@NotNull View v, String favouriteId, @NotNull String emailOptions, @NotNull String favouritePushFrequency, @NotNull String favouriteType) {
        // The row view's tag holds its position as text, so a tag of "2" picks
        // favouriteSellers.get(2); a missing or non-numeric tag throws. favouriteType arrives as a
        // numeric string and is turned into a FavouriteType.
        sellerToDelete = favouriteSellers.get(Integer.parseInt(v.getTag().toString()));

        showEmailFrequencyBottomSheet(
            favouriteId,
            emailOptions,
            favouritePushFrequency,
            FavouriteType.fromInt(Integer.valueOf(favouriteType)),
            this,
            "",
            "",
            "",
            false
        );
    }

    @Override
    public void onFavouriteItemClick(@NotNull View v, String id, @NotNull SearchInfo<?> searchInfo) {
        // A row can only be tapped once the email sheet is closed, so a selection left from it is
        // cleared and the list redrawn, and the seller's listings are opened all the same.
        if (sellerToDelete != null) {
            sellerToDelete = null;
            refreshFavourites(false);
        }

        // Uses the same tag-as-index lookup as onEmailClick, then opens a search on the seller's
        // member id and nickname.
        Member seller = favouriteSellers.get(Integer.parseInt(v.getTag().toString())).getMember();
        logger.log(Log.INFO, TAG, "Favourite seller item clicked: %s", seller.getMemberId());

        standardSearchContainerNavigation.start(requireContext(), seller.getMemberId(), seller.getNickname());
    }

    /**
     * Requires refreshFavourites to have created the adapter already, since the field is
     * dereferenced and cast; it replaces the adapter's data with props rebuilt from the current
     * list.
     */
    private void updateAdapterData() {
        ((FavouriteSellersAdapter) favouriteSearchesAdapter).updateData(convertToViewProps(favouriteSellers));
    }
}
