/*
 * Shows a member's feedback in a list view and pages more entries in as the user scrolls. A
 * MemberFeedbackViewModel keeps the loaded Feedback and page number across view recreation.
 * onViewCreated either requests the stored page through MembershipManager or replays the kept
 * feedback. Replies arrive in onEvent under the tag event_retrieve_member_feedback and go to
 * processFeedback, which builds or extends the FeedbackWrapperAdapter and adds headers, footers or
 * an empty state. The endless adapter's cacheInBackground calls loadNextPage until the item count
 * reaches the total. Each arriving page is appended to the same list that backs the inner adapter.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.commonsware.cwac.endless.EndlessAdapter;

import io.reactivex.subjects.BehaviorSubject;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.EmptyStateUtil;
import nz.co.fenrevel.fenrevel.component.FeedbackItemCell;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentMemberFeedbackBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.MembershipManager;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.ToolbarUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Feedback;
import nz.co.fenrevel.wrapper.model.FeedbackItem;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.util.FeedbackFilter;

public class MemberFeedbackFragment extends BaseFragment implements SupportsToolbar {

    /**
     * Returned by getClassTag and used as the log tag inside the adapters.
     */
    static final String TAG = MemberFeedbackFragment.class.getName();

    /**
     * Intent extra keys; onViewCreated reads MEMBER and MEMBER_PHOTO back from getArguments, not
     * from the intent.
     */
    private static final String FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach";
    private static final String MEMBER = "member";
    private static final String MEMBER_PHOTO = "member_photo";

    @Inject ViewModelFactory<MemberFeedbackViewModel> viewModelFactory;
    @Inject Analytics analytics;
    @Inject SessionManager sessionManager;
    @Inject Logger logger;

    /**
     * Accumulated feedback for every loaded page. It is the same object stored in
     * viewModel.feedback, so appended items survive view recreation.
     */
    Feedback feedback;

    private Toolbar toolBar;
    private Member member;
    private String memberPhoto;
    /**
     * Page most recently requested; loadNextPage increments it before each request.
     */
    private int pageNumber;

    private FeedbackWrapperAdapter wrapperAdapter;

    /**
     * Applied to the toolbar in onViewCreated; setCanGoBack may change it before or after that.
     */
    boolean canGoBack = true;

    private MemberFeedbackViewModel viewModel;
    private FragmentMemberFeedbackBinding binding;

    /**
     * Targets SimpleFragmentActivity with the fragment class and both extras; memberPhotoUrl is
     * not marked NonNull.
     */
    public static Intent buildIntent(@NonNull Context context, @NonNull Member member, String memberPhotoUrl) {
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        intent.putExtra(FRAGMENT_CLASS_TO_ATTACH, MemberFeedbackFragment.class);
        intent.putExtra(MEMBER, member);
        intent.putExtra(MEMBER_PHOTO, memberPhotoUrl);
        return intent;
    }

    public static void start(@NonNull Context activityContext, @NonNull Member member, String memberPhotoUrl) {
        BottomNavigationActivity.startFragment(activityContext, buildIntent(activityContext, member, memberPhotoUrl));
    }

    @NonNull
    @Override public String getClassTag() {
        return TAG;
    }

    @Override public void inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this);
    }

    @Override
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        // Events with any other tag reach only the superclass.
        switch (event.getTag()) {
            case "event_retrieve_member_feedback":
                // Only a page that arrived counts as loaded, so a lost request is asked for again.
                viewModel.pageNumber = pageNumber;
                // processFeedback touches binding, so it relies on the view still existing when
                // the reply arrives.
                processFeedback((Feedback) event.getObject());
                break;
        }
    }

    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        switch (errorEvent.getTag()) {
            case "event_retrieve_member_feedback":
                // Hides the spinner, then lets ErrorManager report the error; its callback closes
                // the screen by pressing back.
                binding.progressBar.setVisibility(View.GONE);
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolBarActivity(), (errorCode, s) -> requireActivity().onBackPressed());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so its feedback and page survive
        // configuration changes; feedback is null on first creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemberFeedbackViewModel.class);
        feedback = viewModel.feedback;
    }

    @NonNull
    @Override
    public View onCreateView(
              @NonNull LayoutInflater inflater,
              ViewGroup container,
              Bundle savedInstanceState) {

        // binding is cleared in onDestroyView, so it is valid only between these two callbacks.
        binding = FragmentMemberFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked every time the fragment starts, not only when it is first created.
        analytics.track(Screen.ScreenView.Feedback.INSTANCE);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paging resumes from the page held by the view model; later pages come from loadNextPage.
        pageNumber = viewModel.pageNumber;

        toolBar = binding.toolbarLayout.toolbar;
        ToolbarUtil.enableNavigationToolbar(toolBar, canGoBack, requireActivity());
        toolBar.setTitle(R.string.feedback);

        Bundle extras = getArguments();
        // member must be present, because its id drives every request and its nickname labels each
        // cell.
        member = extras.getParcelable(MEMBER);
        memberPhoto = extras.getString(MEMBER_PHOTO);

        // A transparent selector removes the tap highlight, and the divider settings drop lines
        // around the header and footer views.
        binding.listView.setSelector(getResources().getDrawable(android.R.color.transparent));
        binding.listView.setHeaderDividersEnabled(false);
        binding.listView.setFooterDividersEnabled(false);

        // On first display the stored page (1 by default) is requested; after recreation the kept
        // feedback is replayed without a network call.
        if (feedback == null) {
            invokeWrapper(member.getMemberId(), pageNumber);
        } else {
            processFeedback(feedback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.toolBar = null;
        this.wrapperAdapter = null;
        this.binding = null;
    }

    /**
     * memberId must be a decimal integer string, or parseInt throws NumberFormatException; the
     * reply comes back later as an event tagged event_retrieve_member_feedback.
     */
    private static void invokeWrapper(@NonNull String memberId, Integer pageNumber) {
        MembershipManager.retrieveFeedback(Integer.parseInt(memberId),
                FeedbackFilter.ALL,
                pageNumber,
                "event_retrieve_member_feedback");
    }

    private void processFeedback(@NonNull Feedback feedback) {
        binding.progressBar.setVisibility(View.GONE);

        // With no adapter (first page, or a view rebuilt after onDestroyView), the given feedback
        // becomes the accumulated one and is shared with the view model.
        if (this.wrapperAdapter == null) {
            viewModel.feedback = feedback;

            this.feedback = feedback;
            // An empty first page forces the total to zero, so no further page is requested.
            if (this.feedback.getFeedbackItems().isEmpty()) {
                this.feedback.setTotalCount(0);
            }
            this.wrapperAdapter = new FeedbackWrapperAdapter(feedback.getFeedbackItems());
            binding.listView.setAdapter(this.wrapperAdapter);
        } else {
            // Appends the new page to the accumulated list, which also backs the inner
            // FeedbackAdapter, so the list grows without a new adapter.
            this.feedback.getFeedbackItems().addAll(feedback.getFeedbackItems());

            // An empty page means nothing more is coming, so the total is clamped to the items
            // held; for example, 40 held against a total of 45 becomes 40 and stops paging.
            // Otherwise the page's own total is used.
            if (feedback.getFeedbackItems().isEmpty()) {
                this.feedback.setTotalCount(this.feedback.getFeedbackItems().size());
            } else {
                this.feedback.setTotalCount(feedback.getTotalCount());
            }
            this.wrapperAdapter.synchronousCallFinished(true);
        }

        int totalCount = this.feedback.getTotalCount();

        // Decided before the clamp below; for example, 20 items against a total of 45 leaves more
        // to load.
        boolean moreToLoad = this.feedback.getFeedbackItems().size() < totalCount;

        // A total below the held count is raised to match, for example from 45 to 50 items, so
        // later cacheInBackground checks see nothing more to load.
        if (this.feedback.getFeedbackItems().size() > totalCount) {
            this.feedback.setTotalCount(this.feedback.getFeedbackItems().size());
        }

        checkListViewRecreated();

        // Paging stops at 1000 items and a footer note is shown instead; for example, 1000 items
        // of 1200 ends loading.
        boolean underLimit = this.feedback.getFeedbackItems().size() < 1000;

        if (!underLimit) {
            addFooter();
        }

        this.wrapperAdapter.synchronousCallFinished(moreToLoad && underLimit);

        // With no items, an empty-state cell is added as a footer. Its wording depends on whether
        // the shown member's id equals the signed-in member's id.
        if (this.feedback.getFeedbackItems().isEmpty()) {
            View view = getLayoutInflater().inflate(R.layout.cell_feedback_empty_state, binding.listView, false);
            EmptyStateUtil.configureEmptyState(view, R.drawable.empty_state_feedback,
                    member.getMemberId().equals(sessionManager.getMemberId()) ? R.string.feedback_empty_state_self : R.string.feedback_empty_state_other,
                    0, 0, null);
            binding.listView.addFooterView(view);
        }
    }

    /**
     * Builds the inner adapter over the shared item list, so items appended in processFeedback
     * appear in it directly.
     */
    @NonNull ListAdapter getFeedbackAdapter(List<FeedbackItem> feedback) {
        return new FeedbackAdapter(feedback);
    }

    /**
     * Re-adds the headers and re-attaches the adapter when the list view has no headers.
     */
    private void checkListViewRecreated() {
        if (binding.listView.getHeaderViewsCount() == 0) {
            binding.listView.setAdapter(null);
            addHeaders();
            binding.listView.setAdapter(this.wrapperAdapter);
        }
    }

    private void addHeaders() {
        // Reads feedback counts, so this.feedback must already be set; processFeedback sets it
        // before calling checkListViewRecreated.
        View userDetailView = CustomViewFactory.getMemberHeaderView(binding.listView, member, memberPhoto);
        binding.listView.addHeaderView(userDetailView);

        // The percentage is formatted with one optional decimal; for example, 97.46 shows as 97.5
        // and 100.0 as 100.
        View rateCountView = CustomViewFactory.getFeedbackCountsView(getActivity(),
                                                                     feedback.getFeedbackCount().getTotalPositive(),
                                                                     feedback.getFeedbackCount().getTotalNeutral(),
                                                                     feedback.getFeedbackCount().getTotalNegative(),
                                                                     getString(R.string.percent_positive_feedback,
                                                                               new DecimalFormat("0.#").format(member.getMemberFeedbackPercentage())),
                                                                     binding.listView);
        binding.listView.addHeaderView(rateCountView);
    }

    private void addFooter() {
        View feedbackFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.cell_feedback_footer, binding.listView, false);
        TextView textViewFooter = feedbackFooterView.findViewById(R.id.textViewFeedbackFooter);
        // The footer text is wrapped in italic HTML tags and set as spannable text.
        textViewFooter.setText(Html.fromHtml("<i>" + getString(R.string.feedback_footer) + "</i>"), TextView.BufferType.SPANNABLE);
        binding.listView.addFooterView(feedbackFooterView);
    }

    void loadNextPage() {
        // Advances before requesting; for example, after page 1 the request is for page 2.
        pageNumber++;
        invokeWrapper(member.getMemberId(), pageNumber);
    }

    /**
     * Stores the flag and reapplies it at once only while the fragment is attached and the toolbar
     * exists; otherwise onViewCreated applies it.
     */
    @Override public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
        if (isAdded() && toolBar != null) {
            ToolbarUtil.enableNavigationToolbar(toolBar, canGoBack, requireActivity());
        }
    }

    @Override public BehaviorSubject<Integer> getStatusBarColor() {
        return null;
    }

    class FeedbackAdapter extends ArrayAdapter<FeedbackItem> {

        FeedbackAdapter(@NonNull List<FeedbackItem> feedbackItems) {
            // The layout and text1 id go to ArrayAdapter, but getView builds FeedbackItemCell
            // views itself.
            super(getActivity(), R.layout.cell_searchcard_general_compact, android.R.id.text1, feedbackItems);
        }

        @NonNull @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            FeedbackItem object = getItem(position);
            FeedbackItemCell feedbackItemCell;
            View retval;

            if (convertView != null) {
                logger.log(Log.VERBOSE, TAG, "Recycling view");
                // Recycled views are cast to FeedbackItemCell, which holds as long as the list
                // only recycles views this adapter created.
                feedbackItemCell = (FeedbackItemCell) convertView;
                retval = feedbackItemCell;
            } else {
                feedbackItemCell = new FeedbackItemCell(getActivity());
                retval = feedbackItemCell;
            }
            // The member's nickname is used while attached to an activity; once detached, the
            // label falls back to Member.
            feedbackItemCell.setFeedbackItem(object, getActivity() != null ? member.getNickname() : "Member");

            return retval;
        }
    }

    /**
     * Holds state that must outlive the view: the accumulated feedback, null until the first
     * reply, and the last page confirmed loaded, starting at 1.
     */
    public static class MemberFeedbackViewModel extends ViewModel {

        @Inject public MemberFeedbackViewModel() { }

        public Feedback feedback;

        public int pageNumber = 1;
    }

    /**
     * Wraps FeedbackAdapter and shows a pending row while more may load. In synchronous mode
     * cacheInBackground only starts a request, and the items arrive through processFeedback, which
     * calls synchronousCallFinished.
     */
    private class FeedbackWrapperAdapter extends EndlessAdapter {

        private final LayoutInflater layoutInflater;

        FeedbackWrapperAdapter(List<FeedbackItem> feedback) {
            super(getActivity(), getFeedbackAdapter(feedback), -1);
            setSynchronous(true);
            layoutInflater = LayoutInflater.from(getActivity());
        }

        @NonNull @Override protected View getPendingView(ViewGroup parent) {
            // The pending row is a progress cell shown at the end of the list.
            return layoutInflater.inflate(R.layout.cell_progress, parent, false);
        }

        @Override protected boolean cacheInBackground() {
            // Compares the inner adapter's count with the accumulated total. For example, 20 of 45
            // calls loadNextPage and returns true, while 45 of 45 ends loading and returns false.
            int totalCount = feedback.getTotalCount();
            int currentCount = getWrappedAdapter().getCount();

            if (currentCount >= totalCount) {
                synchronousCallFinished(false);
                return false;
            } else {
                loadNextPage();
                return true;
            }
        }

        @Override protected void appendCachedData() {
            // Nothing to append here, because processFeedback already adds each page to the shared
            // list.
            logger.log(Log.DEBUG, TAG, "Appending cached data not required as we are in synchronous mode");
        }
    }
}
