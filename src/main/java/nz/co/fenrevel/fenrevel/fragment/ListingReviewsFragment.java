/*
 * Shows a listing's reviews in a paged list with a header row, plus a floating contact button
 * whose menu is built from the listing's contact details. onViewCreated sets up the list and
 * adapter and either requests review page 1 or keeps the adapter items restored from a bundle.
 * When no listing is held, it also fetches the listing by the "id" argument. The loading spinner
 * clears only once both the listing and the reviews are present, tracked by the listing field and
 * reviewsLoaded. A scroll listener requests later pages and fades the button out or in after
 * enough scroll travel. A contact action (dial, email or website) runs only after the menu's close
 * animation has ended.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.github.clans.fab.FloatingActionButton;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.EndlessRecyclerParcelableAdapter;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel;
import nz.co.fenrevel.common.interfaces.listener.PaginatedRecyclerScrollListener;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.component.ListingReviewViewHolder;
import nz.co.fenrevel.fenrevel.component.ListingReviewsHeaderViewHolder;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellListingReviewBinding;
import nz.co.fenrevel.fenrevel.databinding.CellListingReviewsHeaderBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentListingReviewsBinding;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingReview;

/**
 * Hosted by SimpleFragmentActivity through start. It answers pull-to-refresh through onRefresh and
 * back presses through onBackButtonClicked, which only consumes the press when it closes an open
 * contact menu.
 */
@Instrumented
public class ListingReviewsFragment extends RxFragment implements SwipeRefreshLayout.OnRefreshListener,
        BackButtonListener {

    private static final String TAG = ListingReviewsFragment.class.getName();

    /**
     * Created in onCreateView and used for every view access, so no view work can run before that
     * callback.
     */
    FragmentListingReviewsBinding binding;

    Logger logger;

    SessionManager sessionManager;

    Analytics analytics;

    TMWebView webView;

    FenreVelWrapper wrapper;

    WrapperErrorManager wrapperErrorManager;

    ListingRepositoryApi listingRepository;

    /**
     * Stays null until the repository call in onViewCreated returns. The header, the review rows
     * and the contact button all check it, and several methods below throw IllegalStateException
     * if it is still null.
     */
    Listing listing;

    /**
     * Saved and restored through the generated StateSaver. It is set to 1 on first load and on
     * refresh, and getData sets it to each requested page.
     */
    @State
    Integer pageNumber;

    /**
     * Sums vertical scroll only in the direction that would change the button; showFab and hideFab
     * reset it to 0. isVisible records whether the button is meant to be shown.
     */
    int scrollDist = 0;
    boolean isVisible = true;

    /**
     * Set once review data is present, either from a response or from restored state.
     */
    private boolean reviewsLoaded = false;

    private ListingReviewsAdapter adapter;
    /**
     * Filled by generateFab in a fixed order: phone, mobile, email, website. Index 0 becomes the
     * main button's action and the rest become mini buttons. Email is always added, so after
     * generateFab the list is never empty.
     */
    @NonNull final List<ContactTypeEnum> availableContactTypes = new ArrayList<>();

    /**
     * Each mini button carries its ContactTypeEnum as its view tag, set in createFabSubMenu; a
     * view without a tag is ignored.
     */
    private final View.OnClickListener fabSubmenuClickListener = view -> {
        if (view.getTag() != null) {
            closeFabAndExecuteContactAction((ContactTypeEnum) view.getTag());
        }
    };

    /**
     * Attached to the dim overlay only while it is dimming, so a tap anywhere on the dimmed page
     * closes the open menu.
     */
    private final View.OnClickListener dimForegroundClickListener = view -> {
        if (binding.fabReviewsContact.isOpened()) {
            binding.fabReviewsContact.close(true);
        }
    };

    /**
     * Only the listing id is passed, not the listing. Because of this, the fragment starts with
     * listing null and fetches it again in onViewCreated.
     */
    public static void start(@NonNull Activity activity,
                             @NonNull Listing item) {
        Intent i = new Intent(activity, SimpleFragmentActivity.class);
        i.putExtra("fragment_class_to_attach", ListingReviewsFragment.class);
        i.putExtra("id", item.getListingId());
        activity.startActivity(i);
    }

    /**
     * The adapter writes its own data into the same bundle. This is why populateAdapter can skip
     * the network request when a bundle is present.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
        if (adapter != null) {
            adapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores pageNumber before injection. The view does not exist yet, so only fields are
        // touched here.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        DaggerInjectionUtil.getApplicationComponent(requireActivity())
                .getListingComponentBuilder()
                .build()
                .inject(this);
    }

    /**
     * Swaps spinner and list. The button is shown only when loading is off and shouldShowFab
     * holds, so it never sits over the spinner.
     */
    protected void showLoading(boolean showLoading) {
        binding.fabReviewsContact.setVisibility(!showLoading && shouldShowFab() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.progressbar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarUtil.enableNavigationToolbar(binding.toolbar.toolbar, true, requireActivity());
        binding.toolbar.toolbar.setTitle(R.string.title_reviews);

        configureRecyclerViewLayoutManager();
        binding.recyclerView.setHasFixedSize(true);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayoutUtil.applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext(), null);

        // Passing the saved bundle lets the adapter take back the items it stored in
        // onSaveInstanceState.
        adapter = new ListingReviewsAdapter(requireActivity(), savedInstanceState);
        binding.recyclerView.setAdapter(adapter);
        // Must follow configureRecyclerViewLayoutManager, since the listener casts the layout
        // manager to LinearLayoutManager.
        setRecyclerViewOnScrollListener();

        // The overlay starts fully transparent; dimPageForeground later animates its alpha between
        // 0 and 230. mutate keeps this alpha change from reaching other drawables that share the
        // same state.
        binding.recyclerViewForeground.getForeground().mutate().setAlpha(0);

        populateAdapter(savedInstanceState);

        // Loading is forced on even after a restore. In that case reviewsLoaded is already true
        // from populateAdapter, so the listing response alone clears it.
        showLoading(true);
        // The listing is not part of saved state, so it is fetched again after recreation. Binding
        // to DESTROY disposes the call once the fragment is destroyed.
        if (listing == null) {
            listingRepository.retrieveListingWithCache(getArguments().getString("id"), true, null)
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listingTimestampJacketResponse -> {
                        listing = listingTimestampJacketResponse.first;
                        // Loading is cleared only once the review data is also there.
                        if (reviewsLoaded) {
                            showLoading(false);
                        }
                        // Runs whether or not reviews have arrived, so the button can be set up as
                        // soon as the listing is known.
                        onListingLoaded();
                    }, this::onRetrieveListingError);
        }
    }

    private void onListingLoaded() {
        if (listing == null) throw new IllegalStateException("onListingLoaded called when listing == null");

        // Rebinds every row: review rows bound before the listing existed were made invisible, and
        // the header needs the listing.
        adapter.notifyDataSetChanged();
        if (shouldShowFab()) {
            generateFab();
        } else {
            binding.fabReviewsContact.setVisibility(View.GONE);
        }
    }

    /**
     * Requires an initialised session and a listing with contact details. The scroll listener,
     * showLoading and onConfigurationChanged all check this before showing the button.
     */
    private boolean shouldShowFab() {
        return sessionManager.isSessionInitialised()
                && listing != null && listing.getContactDetails() != null;
    }

    private void onRetrieveListingError(Throwable retrieveInitialListingRxError) {
        // A failed listing load ends the screen: the dialog's listener finishes the activity.
        DialogWrapperErrorAction action = new DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "onRetrieveListingError")
                .setListener((dialog, which) -> requireActivity().finish());
        wrapperErrorManager.message(requireActivity(), retrieveInitialListingRxError).show(action);
    }

    /**
     * This listener does two jobs: it requests the next page and it shows or hides the button. It
     * is added once in onViewCreated, and only moves the button when shouldShowFab holds.
     */
    private void setRecyclerViewOnScrollListener() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // The base listener calls adapter.nextPage when the list needs another page. The override
        // below adds button hiding on top of that.
        binding.recyclerView.addOnScrollListener(new PaginatedRecyclerScrollListener(v -> adapter.nextPage(), layoutManager) {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!shouldShowFab()) {
                    return;
                }

                // Example: with the button visible, downward scrolls of 40, 40 and 30 pixels give
                // sums of 40, 80 and 110. The next callback sees 110 > 96 and hides the button,
                // resetting the sum. The check runs before dy is added, so the change lags one
                // callback behind.
                if (isVisible && scrollDist > 96) {
                    hideFab();
                } else if (!isVisible && scrollDist < -96) {
                    showFab();
                }

                // Only downward scroll while visible or upward scroll while hidden is added. A
                // scroll the other way leaves the sum unchanged rather than cancelling it.
                if (isVisible && dy > 0 || !isVisible && dy < 0) {
                    scrollDist += dy;
                }
            }
        });
    }

    void showFab() {
        // Fading in and resetting together means the next hide needs another full 96 pixels of
        // downward scroll.
        onScrollUp();

        //reset
        scrollDist = 0;
        isVisible = true;
    }

    void hideFab() {
        onScrollDown();

        //reset
        scrollDist = 0;
        isVisible = false;
    }

    @Override
    public boolean onBackButtonClicked() {
        // Returns true to consume the back press only when it closed the open menu; otherwise the
        // host handles back as usual.
        if (binding.fabReviewsContact.isOpened()) {
            binding.fabReviewsContact.close(true);
            return true;
        }
        return false;
    }

    /**
     * The button is made visible first so a fade-in can be seen; a fade-out sets it GONE only when
     * its 250 ms animation ends. Example: in=true animates alpha 0 to 1, and in=false animates 1
     * to 0.
     */
    private void animateFab(final boolean in) {
        binding.fabReviewsContact.setVisibility(View.VISIBLE);

        float from = in ? 0 : 1;
        float to = !in ? 0 : 1;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.fabReviewsContact, View.ALPHA, from, to);
        alphaAnimator.setDuration(250);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!in) {
                    binding.fabReviewsContact.setVisibility(View.GONE);
                }
            }
        });
        alphaAnimator.start();
    }

    private void onScrollUp() {
        // Only the log tag differs from onScrollDown; both route to animateFab.
        logger.log(Log.INFO, TAG, "OnScrollUp");
        animateFab(true);
    }

    private void onScrollDown() {
        logger.log(Log.INFO, TAG, "OnScrollDown");
        animateFab(false);
    }

    /**
     * A null bundle means a first load, so page 1 is requested. Otherwise the adapter already
     * holds restored items, and reviews count as loaded without any request.
     */
    private void populateAdapter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.progressbar.setVisibility(View.VISIBLE);
            setPageNumber(1);
            fetchData();
        } else {
            reviewsLoaded = true;
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Re-enables the adapter, because getData disables it once no more items remain. It then
     * clears the adapter and asks for pageNumber with a page size of 20, the same size getData
     * requests. Nothing is requested while the adapter is still null.
     */
    private void fetchData() {
        // Hide the recycler view while we load it with all the data
        binding.recyclerView.setVisibility(View.INVISIBLE);
        if (adapter != null) {
            adapter.setEnabled(true);
            adapter.clear();
            adapter.populateDataSet(new EndlessRecyclerParcelableAdapter.Request(true, pageNumber, String.valueOf(20)));
        }
    }

    private void configureRecyclerViewLayoutManager() {
        // An existing layout manager is kept, so only the first call installs one.
        if (binding.recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Also called by the adapter's getData, which keeps the saved page number in step with the
     * last page requested.
     */
    void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListingReviewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1. hasMoreItems is reset because the last page may
        // have set it false, and getData would then fail at once. getData's callbacks stop the
        // refresh indicator.
        setPageNumber(1);
        adapter.clear();
        adapter.hasMoreItems = true;
        fetchData();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can leave the button hidden partway through a scroll, so it is shown again when
        // allowed and the scroll state is reset.
        if (binding.fabReviewsContact != null && shouldShowFab()
                && binding.progressbar.getVisibility() != View.VISIBLE) {
            showFab();
        }
    }

    /**
     * With the menu open, the action runs only after the icon close animation ends; otherwise it
     * runs at once. The listener removes itself so a later close does not run the action again.
     */
    private void closeFabAndExecuteContactAction(@NonNull final ContactTypeEnum contactType) {
        if (!binding.fabReviewsContact.isOpened()) {
            executeContactAction(contactType);
            return;
        }
        // Once the close animation has ended execute the chosen contact action
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.fabReviewsContact.getIconToggleAnimatorSet().removeListener(this);
                executeContactAction(contactType);
            }
        };
        binding.fabReviewsContact.getIconToggleAnimatorSet().addListener(listener);
        binding.fabReviewsContact.close(true);
    }

    void executeContactAction(@NonNull final ContactTypeEnum contactType) {
        // Callers reach this only through listeners set up in generateFab, which runs only when
        // shouldShowFab holds, so contact details are present.
        if (listing == null) throw new IllegalStateException("executeContactAction called when listing == null");

        switch (contactType) {
            case PHONE:
                // Phone and mobile both go through the same dialer path with different numbers.
                actionStartDialerIfPossible(listing.getContactDetails().getPhoneNumber());
                break;
            case MOBILE:
                actionStartDialerIfPossible(listing.getContactDetails().getMobilePhoneNumber());
                break;
            case EMAIL:
                onEmailClicked();
                break;
            case WEBSITE:
                onWebsiteClicked();
                break;
            default: // Do nothing
        }
    }

    private void onWebsiteClicked() {
        if (listing == null) throw new IllegalStateException("onWebsiteClicked called when listing == null");

        webView.launchCustomTab(requireActivity(), listing.getContactDetails().getWebsite(), true);
    }

    private void onEmailClicked() {
        if (listing == null) throw new IllegalStateException("onEmailClicked called when listing == null");

        EmailFragment.start(requireActivity(), listing);
    }

    private void actionStartDialerIfPossible(String phone) {
        if (listing == null) throw new IllegalStateException("actionStartDialerIfPossible called when listing == null");

        // Empty numbers do nothing. An enquiry is tracked only when the helper reports true, and
        // mobile is tracked under the same Phone channel as phone.
        if (!TextUtils.isEmpty(phone) &&
                PhoneUtil.callPhoneNumberOrCopyToClipboard(phone, listing, requireActivity(), "Listing reviews page", analytics)) {
            analytics.track(new Event.Enquiry(listing, ListingEnquiryChannel.Phone.INSTANCE, "Listing reviews page",
                    0, null));
        }
    }

    /**
     * Example: a listing with phone and email gives [PHONE, EMAIL]. The first tap opens the menu,
     * which shows an email mini button. A second tap on the main button while the menu is open
     * closes it, then dials once the close animation ends.
     */
    private void generateFab() {
        if (listing == null) throw new IllegalStateException("generateFab called when listing == null");

        binding.fabReviewsContact.setOnMenuButtonClickListener(v -> {
            // With a single action, or with the menu already open, the tap goes straight to
            // availableContactTypes.get(0).
            if (availableContactTypes.size() > 1 && !binding.fabReviewsContact.isOpened()) {
                binding.fabReviewsContact.open(true);
            } else {
                closeFabAndExecuteContactAction(availableContactTypes.get(0));
            }
        });

        // Order matters here: the first entry added becomes the main button's action.
        if (!TextUtils.isEmpty(listing.getContactDetails().getPhoneNumber())) {
            availableContactTypes.add(ContactTypeEnum.PHONE);
        }
        if (!TextUtils.isEmpty(listing.getContactDetails().getMobilePhoneNumber())) {
            availableContactTypes.add(ContactTypeEnum.MOBILE);
        }
        availableContactTypes.add(ContactTypeEnum.EMAIL);
        if (!TextUtils.isEmpty(listing.getContactDetails().getWebsite())) {
            availableContactTypes.add(ContactTypeEnum.WEBSITE);
        }

        // With only email present, the main button shows that action's icon and label directly and
        // gets no mini buttons and no custom icon animation.
        if (availableContactTypes.size() > 1) {
            createFabCustomAnimation();
            createFabSubMenu();
        } else {
            binding.fabReviewsContact.getMenuIconView().setImageDrawable(availableContactTypes.get(0).getContactTypeDrawable(requireContext()));
            binding.fabReviewsContact.setMenuButtonLabelText(availableContactTypes.get(0).getText(getResources()));
            binding.fabReviewsContact.getMenuIconView().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white_100pc));
        }
    }

    private void createFabSubMenu() {
        // Starts at index 1 because index 0 is the main button. Each mini button is inserted at
        // index 0 of the menu.
        for (int i = 1; i < availableContactTypes.size(); i++) {
            FloatingActionButton fab = new FloatingActionButton(requireActivity());
            fab.setLabelText(availableContactTypes.get(i).getText(getResources()));
            fab.setTag(availableContactTypes.get(i));
            fab.setOnClickListener(fabSubmenuClickListener);
            fab.setColorNormalResId(R.color.tip_top_200);
            fab.setColorPressedResId(R.color.colorAccent);
            fab.setButtonSize(FloatingActionButton.SIZE_MINI);
            Drawable drawable = availableContactTypes.get(i).getContactTypeDrawable(requireContext());
            //noinspection ConstantConditions
            TintUtil.tintDrawable(drawable, ContextCompat.getColor(requireContext(), R.color.colorControlNormal));
            fab.setImageDrawable(drawable);

            binding.fabReviewsContact.addMenuButton(fab, 0);
        }
    }

    /**
     * Animates the overlay's foreground alpha from start to end over 250 ms. Only a fade to 0
     * hides the overlay when the animation ends. The tap-to-close listener is attached only when
     * end > 0, and cleared otherwise.
     */
    void dimPageForeground(final int start, final int end) {
        binding.recyclerViewForeground.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.recyclerViewForeground.getForeground(), "alpha", start, end);
        objectAnimator.setDuration(250);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end == 0) {
                    binding.recyclerViewForeground.setVisibility(View.GONE);
                }
                super.onAnimationEnd(animation);
            }
        });
        objectAnimator.start();

        binding.recyclerViewForeground.setOnClickListener(end > 0 ? dimForegroundClickListener : null);
    }

    /**
     * Replaces the menu's icon toggle with a shrink to 0.2 over 50 ms, then a grow back over 150
     * ms. The icon is swapped when the grow starts, while it is still small.
     * closeFabAndExecuteContactAction listens on this same set to run actions after closing.
     */
    private void createFabCustomAnimation() {
        final Drawable nonExpandedDrawable = binding.fabReviewsContact.getMenuIconView().getDrawable();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(binding.fabReviewsContact.getMenuIconView(), View.SCALE_X, 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(binding.fabReviewsContact.getMenuIconView(), View.SCALE_Y, 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(binding.fabReviewsContact.getMenuIconView(), View.SCALE_X, 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(binding.fabReviewsContact.getMenuIconView(), View.SCALE_Y, 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // isOpened at this moment gives the direction. Open means the menu is closing, so
                // the page is undimmed and the original icon restored. Closed means it is opening,
                // so the page is dimmed to 230 and the first contact type's icon is shown in
                // white.
                if (binding.fabReviewsContact.isOpened()) {
                    dimPageForeground(230, 0);
                    binding.fabReviewsContact.getMenuIconView().setImageDrawable(nonExpandedDrawable);
                } else {
                    dimPageForeground(0, 230);
                    binding.fabReviewsContact.getMenuIconView().setImageDrawable(availableContactTypes.get(0)
                            .getContactTypeDrawable(requireContext()));
                    binding.fabReviewsContact.getMenuIconView()
                            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.white_100pc));
                }
            }
        });

        animatorSet.play(scaleOutX).with(scaleOutY);
        // The grow pair starts only after the shrink pair finishes.
        animatorSet.play(scaleInX).with(scaleInY).after(scaleOutX);
        // An overshoot tension of 2 makes the grow run past full size briefly before settling.
        animatorSet.setInterpolator(new OvershootInterpolator(2));
        binding.fabReviewsContact.setIconToggleAnimatorSet(animatorSet);
    }

    /**
     * Adds one header row at position 0 ahead of the reviews. getItemCount reports the items plus
     * one, and binding shifts positions back by one to reach the review list.
     */
    @Instrumented
    private class ListingReviewsAdapter extends EndlessRecyclerParcelableAdapter<ListingReview, RecyclerView.ViewHolder> {

        /**
         * When hasMoreItems is false, getData disables paging and fails at once.
         * hasShownErrorMessage allows one mid-list error dialog until a success or clear resets
         * it.
         */
        boolean hasMoreItems = true;
        boolean hasShownErrorMessage = false;

        ListingReviewsAdapter(@NonNull Context context, Bundle bundle) {
            super(context, bundle);
        }

        @NonNull
        public List<ListingReview> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            // The extra count is the header row, which is present even when there are no reviews.
            return super.getItemCount() + 1;
        }

        @Override
        public void clear() {
            super.clear();
            hasShownErrorMessage = false;
        }

        /**
         * Requests 20 reviews per page for the listing id argument and copies the page number back
         * to the fragment so it is saved with state. Binding to DESTROY_VIEW drops responses once
         * the view is gone.
         */
        @Override
        protected void getData(@NonNull final Request request, @NonNull final OnCompletion<List<ListingReview>> queriesCallBack) {
            // Paging stops here after the total has been reached: the adapter is disabled and the
            // request is failed without a network call.
            if (!hasMoreItems) {
                this.isEnabled = false;
                queriesCallBack.failure(null);
                return;
            }
            ListingReviewsFragment.this.setPageNumber(request.pageNumber);

            wrapper.getListingApiRx()
                    .flatMap((ListingApi listingAPI) -> listingAPI.retrieveReviewsRx(getArguments().getString("id"), request.pageNumber, 20))
                    .compose(new RxUtil.APICallTransformer<>())
                    .compose(ListingReviewsFragment.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new RxUtil.APICallSubscriber2<>(
                            listingReviewResponse -> {
                                hasShownErrorMessage = false;
                                if (listingReviewResponse.body().getItems() != null) {
                                    this.alwaysCleanDataSet = false;
                                    queriesCallBack.success(listingReviewResponse.body().getItems());

                                    // Make the layouts correctly visible after loading data
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.progressbar.setVisibility(View.INVISIBLE);

                                    reviewsLoaded = true;
                                    // Clears loading only when the listing has also arrived;
                                    // otherwise the listing callback in onViewCreated clears it.
                                    if (listing != null) {
                                        showLoading(false);
                                    }

                                    if (binding != null) {
                                        binding.swipeRefreshLayout.setRefreshing(false);
                                    }
                                    // Example: 20 reviews held with a total of 45 gives 20 < 45,
                                    // so more pages follow. After the third page, 45 < 45 is false
                                    // and paging stops. The minus one removes the header row from
                                    // the count.
                                    hasMoreItems = getItemCount() - 1 < listingReviewResponse.body().getTotalCount();
                                } else {
                                    // No items were returned, so report a failure to the adapter
                                    queriesCallBack.failure(null);
                                }
                            },
                    (listingReviewResponse, throwable) -> {
                        if (binding != null) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // The adapter is told of the failure before any dialog is shown.
                        queriesCallBack.failure(throwable != null ? throwable.getCause() : null);
                        if (cachedRequest != null) {
                            cachedRequest.pageNumber--;
                        }
                        DialogWrapperErrorAction dialogWrapperErrorAction = new DialogWrapperErrorAction(requireContext(),
                                requireFragmentManager(), "retrieveReviewsRxError");
                        // A failure while reviews are already shown opens a plain dialog once;
                        // repeats are suppressed until a success or clear.
                        if (!hasShownErrorMessage && !getItems().isEmpty()) {
                            wrapperErrorManager.message(requireActivity(), listingReviewResponse, throwable).show(dialogWrapperErrorAction);
                            hasShownErrorMessage = true;
                        }
                        // If we do not have any items to show, we have likely failed on page one
                        // So we need to only show the error that will finish this screen
                        if (getItems().isEmpty()) {
                            dialogWrapperErrorAction.setListener((dialog, which) -> requireActivity().finish());
                            wrapperErrorManager.message(requireActivity(), listingReviewResponse, throwable).show(dialogWrapperErrorAction);
                        }
                    }));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 2 is a review, anything else is the header
            if (viewType == 2) {
                CellListingReviewBinding bind = CellListingReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ListingReviewViewHolder(bind);
            } else {
                CellListingReviewsHeaderBinding bind = CellListingReviewsHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The header holder receives the listing as it is now, which may be null.
                // onBindViewHolder passes it again on every bind.
                return new ListingReviewsHeaderViewHolder(bind, listing, getResources());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            switch (getItemViewType(position)) {
                case 2:
                    // Since there is a header we need to take one off the position so that it lines
                    // up correctly in the adapter. E.g: Position 0 is the header, so position 1
                    // will be index 0 in the reviews list.
                    ListingReview item = this.getItem(position - 1);
                    ListingReviewViewHolder listenedHolder = (ListingReviewViewHolder) holder;
                    // Each review row needs the listing member's nickname, so rows stay invisible
                    // until the listing arrives and onListingLoaded rebinds them.
                    if (listing != null) {
                        listenedHolder.itemView.setVisibility(View.VISIBLE);
                        listenedHolder.setReview(item, listing.getMember().getNickname(), context);
                    } else {
                        listenedHolder.itemView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 1:
                    ListingReviewsHeaderViewHolder headerHolder = (ListingReviewsHeaderViewHolder) holder;
                    // Passes the current listing each time, so a header first bound with a null
                    // listing is updated on rebind.
                    headerHolder.setListing(listing, getResources());
                    break;
                default:
                    // Do nothing for now
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header (1), all others are reviews (2)
            if (position == 0) {
                return 1;
            }
            return 2;
        }
    }

    /**
     * Every constant has its own case in both switches, so the default branches are not reached.
     * Phone and mobile share an icon but have separate labels.
     */
    @Instrumented
    private enum ContactTypeEnum {
        PHONE, MOBILE, EMAIL, WEBSITE;

        @NonNull
        public Drawable getContactTypeDrawable(@NonNull Context context) {
            // Throws instead of returning null, so callers can hand the drawable straight to views
            // without checking it.
            Drawable drawable = VectorDrawableCompat.create(context.getResources(), getContactTypeDrawableRes(), null);
            if (drawable == null) throw new IllegalStateException("Could not load vector graphic.");

            return drawable;
        }

        private int getContactTypeDrawableRes() {
            switch (this) {
                case PHONE:
                case MOBILE:
                    return R.drawable.phone;
                case EMAIL:
                    return R.drawable.mail;
                case WEBSITE:
                    return R.drawable.devices_desktop;
                default:
                    return R.drawable.phone;
            }
        }

        @NonNull
        public String getText(Resources resources) {
            switch (this) {
                case PHONE:
                    return resources.getString(R.string.contact_type_phone);
                case MOBILE:
                    return resources.getString(R.string.contact_type_mobile);
                case EMAIL:
                    return resources.getString(R.string.contact_type_email);
                case WEBSITE:
                    return resources.getString(R.string.contact_type_website);
                default:
                    return resources.getString(R.string.contact_type_phone);
            }
        }
    }
}
