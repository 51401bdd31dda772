/*
 * Screen that lists a listing's bids. start packs the listing's bid container and total bid count
 * into an intent for SimpleToolbarFragmentActivity, naming this class as the fragment to attach.
 * onViewCreated reads the same keys from the fragment's arguments and hands them, with the
 * injected MemberProfileNavigation, to a BidAdapter. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import nz.co.fenrevel.common.util.FragmentKt;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBidHistoryBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingBid;

public class BidHistoryFragment extends BaseFragment {

    private static final String TAG = BidHistoryFragment.class.getName();

    public static void start(@NonNull Context context,
                             @NonNull Listing listing,
                             @NonNull SessionManager manager) {
        Intent i = new Intent(context, SimpleToolbarFragmentActivity.class);
        // These key strings must match the ones read in onViewCreated; the bid count travels
        // separately because the container may hold fewer bids than the listing's total.
        i.putExtra("fragment_class_to_attach", BidHistoryFragment.class);
        i.putExtra("intent_listing_bids", listing.getBids());
        i.putExtra("intent_listing_bid_count", listing.getBidCount());
        BottomNavigationActivity.startFragment(context, i, manager);
    }

    /**
     * Package-visible so BidHistoryFragment_MembersInjector can assign it; it stays null until
     * injection runs.
     */
    MemberProfileNavigation memberProfileNavigation;
    private FragmentBidHistoryBinding binding;

    @Override
    @NonNull
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentBidHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireActivity().setTitle(R.string.title_bid_history);
        Bundle arguments = FragmentKt.requireArguments(this);
        CollectionContainer<ListingBid> bidContainer = arguments.getParcelable("intent_listing_bids");
        // Bundle.getInt returns 0 when the key is absent, and the header then shows 0 as the
        // total.
        int bidCount = arguments.getInt("intent_listing_bid_count");
        // With no bid container, no adapter is set and the list stays empty; the binding check
        // guards against a binding that has already been cleared.
        if (bidContainer == null || binding == null) {
            return;
        }
        binding.bidRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bidRecyclerview.setAdapter(new BidAdapter(
                requireActivity(),
                bidContainer.getItems() != null ? bidContainer.getItems() : new ArrayList<>(),
                bidCount,
                memberProfileNavigation
        ));
    }

    @Override
    protected void inject() {
        DaggerInjectionUtil
                .getApplicationComponent(requireActivity())
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null;
    }
}
