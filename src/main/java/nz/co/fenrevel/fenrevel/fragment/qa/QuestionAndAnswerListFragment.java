/*
 * Shows a listing's questions and answers in a scrolling list and lets a member ask a question or,
 * when they are the seller, open a comment screen. The fragment is the view for
 * QuestionAndAnswerListPresenter: it creates the presenter in onCreate and feeds it the listing,
 * scroll events and clicks. The presenter answers through the QuestionAndAnswerListElement
 * callbacks, which render the lists and switch between the question box, the comment button, the
 * login link and the empty state. Sending a question calls the listing API directly; on success
 * the adapter's list is written back onto the shared listing object and notification permission
 * may be requested. Activity results are handled only once a listing is present, and the listing
 * is loaded first when it is missing.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.VerifyDetailsDialogKt;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.presenter.qa.QuestionAndAnswerListPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentQuestionAndAnswerListBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.qa.data.FirearmsLicenseRepository;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.qa.QuestionAndAnswerListElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAddComment;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswerContainer;
import nz.co.fenrevel.wrapper.model.Member;

import retrofit2.Response;

/**
 * Fragment hosted by SimpleFragmentActivity through start. It is also the adapter's row-click
 * callback, so taps on questions are forwarded to the presenter.
 */
@Instrumented
public class QuestionAndAnswerListFragment extends BaseQAFragment
        implements QuestionAndAnswerListElement, QuestionAndAnswerAdapter.QuestionClickListenerCallBack {
    /**
     * Tag passed with exceptions logged in onRetrieveListingError.
     */
    private static final String TAG = QuestionAndAnswerListFragment.class.getName();

    /**
     * Injected by the listing component and possibly null; when null, onViewCreated loads it by
     * the "id" argument and onRetrieveListingSuccess replaces it. refreshListingQuestions,
     * newQuestionSuccess and handleActivityResult use it without a null check, so they rely on it
     * being set first.
     */
    @Inject
    Listing listing;

    @Inject
    LoginNavigator loginNavigator;

    /**
     * Built in onCreate. Its full list is what refreshListingQuestions and newQuestionSuccess copy
     * back onto listing, so it holds the authoritative order of questions on this screen.
     */
    private QuestionAndAnswerAdapter adapter;

    /**
     * Created in onCreate with this fragment as its view, so it exists before any view callback
     * can reach it.
     */
    QuestionAndAnswerListPresenter presenter;

    @Inject
    ListingRepositoryApi listingRepository;

    @Inject
    MakeOfferConfigHelper makeOfferConfigHelper;

    @Inject
    RemoteConfig appConfig;

    @Inject
    SessionManager sessionManager;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    WrapperErrorManager wrapperErrorManager;

    @Inject
    FirearmsLicenseRepository firearmsLicenseRepository;

    @Inject
    MemberProfileNavigation memberProfileNavigation;

    @Inject
    NotificationHandling notificationHandler;

    @Inject
    FenreVelSegmentSdk fenreVelSegmentSdk;

    @Inject
    Analytics analytics;

    @Inject
    Logger logger;

    /**
     * Set only by requestNotificationsPermission and cleared in onDestroyView. The launcher
     * callback checks for null because a permission result can arrive when no manager is held.
     */
    private NotificationPermissionManager notificationPermissionManager;

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (notificationPermissionManager != null) {
                            notificationPermissionManager.onRequestPermissionResult(isGranted);
                        }
                    });

    /**
     * Assigned in onCreateView. Every presenter callback touches it, so those callbacks must
     * arrive after the view exists.
     */
    private FragmentQuestionAndAnswerListBinding binding;

    /**
     * Start a new instance of {@link QuestionAndAnswerListFragment} for the supplied listing.
     *
     * @param context The context
     */
    public static void start(
            @NonNull Context context,
            @NonNull Listing listing,
            ListingQuestionAndAnswer question,
            boolean liveListing,
            @NonNull SessionManager sessionManager) {
        // Delegates with launchedFromMakeOffer set to false, so renderMakeAnOfferBanner will keep
        // the banner hidden.
        start(context, listing, question, false, liveListing, sessionManager);
    }

    /**
     * Builds an intent for SimpleFragmentActivity that names this class. The extra keys "id",
     * "use_listing_cache", "extra_question" and "extra_is_make_offer" are the ones this fragment
     * later reads back from getArguments.
     */
    public static void start(
            @NonNull Context context,
            @NonNull Listing listing,
            ListingQuestionAndAnswer question,
            boolean launchedFromMakeOffer,
            boolean liveListing,
            @NonNull SessionManager sessionManager) {
        Intent i = new Intent(context, SimpleFragmentActivity.class);
        i.putExtra(
                "fragment_class_to_attach",
                QuestionAndAnswerListFragment.class);
        // liveListing travels as "use_listing_cache" and becomes the second argument to
        // presenter.loadListing when the listing must be fetched.
        i.putExtra("use_listing_cache", liveListing);
        i.putExtra(
                "theme_resource_id", R.style.Theme_FenreVel_LightBackground);
        i.putExtra("id", listing.getListingId());

        // Optional. When present, onRetrieveListingSuccess adds it to the list and then deletes
        // the argument so it is not added twice.
        if (question != null) {
            i.putExtra("extra_question", question);
        }

        i.putExtra("extra_is_make_offer", launchedFromMakeOffer);

        BottomNavigationActivity.startFragment(context, i, sessionManager);
    }

    /**
     * Injection must run before the presenter is built, because the presenter takes the injected
     * listing and firearms-licence repositories and would otherwise receive nulls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerInjectionUtil.getApplicationComponent(requireActivity())
                .getListingComponentBuilder()
                .build()
                .inject(this);

        presenter = new QuestionAndAnswerListPresenter(this, listingRepository, firearmsLicenseRepository);

        adapter = new QuestionAndAnswerAdapter(requireActivity(), this, memberProfileNavigation);

        // From API level VANILLA_ICE_CREAM the window pans for the keyboard; below it, the window
        // resizes. SOFT_INPUT_STATE_HIDDEN is OR-ed in either way, so the keyboard does not open
        // when the screen appears.
        int wait_for_keyboard =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        requireActivity()
                .getWindow()
                .setSoftInputMode(
                        wait_for_keyboard | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * The initial seller/buyer layout is only a first guess. When listing is not yet loaded,
     * isCurrentUserTheSeller is false and the buyer's question box shows until the presenter calls
     * showCommentFAB or another callback.
     */
    @Override
    @NonNull
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = FragmentQuestionAndAnswerListBinding.inflate(inflater, container, false);

        if (isCurrentUserTheSeller()) {
            binding.buttonAddComment.setVisibility(View.VISIBLE);
            binding.layoutSendQuestion.setVisibility(View.GONE);
        } else {
            binding.layoutSendQuestion.setVisibility(View.VISIBLE);
            binding.buttonAddComment.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Returns false when there is no logged-in member, no listing, or no seller on the listing.
     * Otherwise it compares the two member ids with a null-safe equality check.
     */
    private boolean isCurrentUserTheSeller() {
        Member currentUser = sessionManager.getMember();

        return currentUser != null
                && listing != null
                && listing.getMember() != null
                && Objects.equals(currentUser.getMemberId(), listing.getMember().getMemberId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Combines the system-bar, display-cutout and IME insets into one Insets, taking the
        // largest value on each side. It applies those as left, top and right padding and leaves
        // the current bottom padding as it is.
        ViewCompat.setOnApplyWindowInsetsListener(
                binding.getRoot(),
                (v, windowInsets) -> {
                    Configuration config = requireContext().getResources().getConfiguration();
                    Insets bars =
                            windowInsets.getInsets(
                                    WindowInsetsCompat.Type.systemBars()
                                            | WindowInsetsCompat.Type.displayCutout()
                                            | WindowInsetsCompat.Type.ime());

                    boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
                    // In landscape we keep the existing left padding instead of applying the inset
                    v.setPadding(
                            isLandscape ? v.getPaddingLeft() : bars.left,
                            bars.top,
                            bars.right,
                            v.getPaddingBottom());

                    // Returning CONSUMED stops the insets from being dispatched further to child
                    // views, so nested views do not pad themselves a second time.
                    return WindowInsetsCompat.CONSUMED;
                });
        ToolbarUtil.enableNavigationToolbar(binding.toolbarLayout.toolbar, true, requireActivity());
        binding.toolbarLayout.toolbar.setTitle(R.string.questions_and_answers);

        binding.recyclerViewQuestions.setAdapter(adapter);
        binding.recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The flat send button is a disabled placeholder shown while the box is empty. Only
        // buttonSendQuestion gets a click listener.
        binding.buttonSendQuestionNoElevation.setEnabled(false);

        binding.buttonSendQuestion.setImageDrawable(
                VectorDrawableCompat.create(getResources(), R.drawable.send, null));
        binding.buttonSendQuestionNoElevation.setImageDrawable(
                VectorDrawableCompat.create(getResources(), R.drawable.send, null));
        binding.buttonAddComment.setImageDrawable(
                VectorDrawableCompat.create(getResources(), R.drawable.speech_bubble_2, null));

        // show the character count of the question and highlight it once the limit is exceeded
        binding.editTextQuestion.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(@NonNull Editable editable) {
                        // Nothing changes until the session is initialised, so while logged out
                        // the buttons and counter keep whatever state showLoginLink or
                        // hideLoginLink left them in.
                        if (sessionManager.isSessionInitialised()) {
                            if (editable.length() > 0) {
                                int colourResource = android.R.attr.textColorSecondary;

                                // The comparison is strict. With a configured limit of 200, a
                                // 200-character question keeps the secondary colour and the 201st
                                // character switches the counter to colorError.
                                if (editable.length()
                                        > AppConfigKt.miscSubConfig(QuestionAndAnswerListFragment.this.appConfig).getCommentCharacterLimit()) {
                                    colourResource = R.attr.colorError;
                                }

                                int colour =
                                        ColourUtils.resolveColorStateList(QuestionAndAnswerListFragment.this.requireContext(), colourResource)
                                                .getDefaultColor();

                                // Typing swaps the flat placeholder for the active send button.
                                // INVISIBLE rather than GONE keeps the placeholder's space in the
                                // layout.
                                binding.buttonSendQuestion.setVisibility(View.VISIBLE);
                                binding.buttonSendQuestionNoElevation.setVisibility(View.INVISIBLE);
                                binding.characterCounterTextview.setVisibility(View.VISIBLE);
                                binding.characterCounterTextview.setText(
                                        getString(
                                                R.string.comment_counter,
                                                editable.length(),
                                                AppConfigKt.miscSubConfig(QuestionAndAnswerListFragment.this.appConfig).getCommentCharacterLimit()));
                                binding.characterCounterTextview.setTextColor(colour);
                            } else {
                                // Clearing the text restores the disabled placeholder and hides
                                // the counter.
                                binding.buttonSendQuestion.setVisibility(View.GONE);
                                binding.buttonSendQuestionNoElevation.setVisibility(View.VISIBLE);
                                binding.characterCounterTextview.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        binding.recyclerViewQuestions.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Passes the member id, or null when logged out, together with the
                        // vertical scroll delta. RecyclerView reports dy as positive when the list
                        // scrolls toward its end.
                        Member currentUser = sessionManager.getMember();
                        String memberId = currentUser != null ? currentUser.getMemberId() : null;

                        presenter.handRecyclerViewScroll(listing, memberId, dy);
                    }
                });

        binding.recyclerViewQuestions.setItemAnimator(new DefaultItemAnimator());

        // Without a listing, the spinner shows while the presenter fetches it by id, and the
        // outcome comes back through onRetrieveListingSuccess or onRetrieveListingError. With an
        // injected listing, any questions it carries are shown at once.
        if (listing == null) {
            showLoadingState(true);
            presenter.loadListing(
                    getArguments().getString("id"),
                    getArguments().getBoolean("use_listing_cache"));
        } else if (listing.getQuestions() != null && listing.getQuestions().getItems() != null) {
            adapter.addQuestionsToList(listing.getQuestions().getItems());
        }

        binding.buttonSendQuestion.setOnClickListener(this::onClickSendButton);
        binding.buttonAddComment.setOnClickListener(this::onClickAddComment);

        // Opens login with request code 309. A successful login returns through onActivityResult,
        // where RESULT_LOGGED_IN re-initialises the presenter.
        binding.requireLoginView.setOnClickListener(this::onLoginClick);
    }

    /**
     * The manager holds the dialog view from this binding, while the launcher outlives the view.
     * Dropping the manager here means a late permission result is ignored instead of reaching the
     * dead view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notificationPermissionManager = null;
    }

    private void showLoadingState(boolean isLoading) {
        binding.progressBarFramelayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * With no listing there is nothing to show, so the user sees a toast and the activity closes.
     * If a listing is already present, only the spinner is hidden and the current content stays.
     */
    @Override
    public void onRetrieveListingError(Throwable throwable) {
        logger.logException(Log.INFO, TAG, throwable);

        if (listing == null) {
            Toast.makeText(
                            requireActivity(),
                            getResources().getString(R.string.toast_listing_unavailable),
                            Toast.LENGTH_LONG)
                    .show();
            requireActivity().finish();
        } else {
            showLoadingState(false);
        }
    }

    /**
     * Returns early when detached. The dialog cannot be cancelled and its button finishes the
     * activity, so the question list cannot be reached without a licence.
     */
    @Override
    public void showFirearmsLicenseError() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        GenericDialog dialog = GenericDialog.newInstance(
                activity,
                GenericDialog.DialogType.OK,
                getString(R.string.firearms_licence_required),
                getString(R.string.firearms_licence_message)
        );

        // Any button press closes the hosting activity.
        dialog.setListener((dialog1, which) -> {
            requireActivity().finish();
        });

        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "tag_dialog_firearms_error");
    }

    /**
     * The listing is assigned before the pending question is handled, because addToList and
     * refreshListingQuestions write the adapter's list back onto it. This method also runs from
     * onActivityResult when a result arrives before the listing loaded.
     */
    @Override
    public void onRetrieveListingSuccess(Pair<Listing, AdditionalInfo> listingAdditionalInfoPair) {
        showLoadingState(false);

        // Only the listing half of the pair is used here.
        listing = listingAdditionalInfoPair.first;

        // Retrieve question from the bundle
        ListingQuestionAndAnswer question =
                (ListingQuestionAndAnswer) getArguments().get("extra_question");
        if (question != null) {
            addToList(question);
            refreshListingQuestions();
        }

        // Now remove the question as it is no longer required
        getArguments().remove("extra_question");

        // This is simply the current member, and null when nobody is logged in. The presenter gets
        // both its id and whether the session is initialised.
        Member memberThatJustLoggedIn = sessionManager.getMember();
        String memberIdThatJustLoggedIn =
                memberThatJustLoggedIn == null ? null : memberThatJustLoggedIn.getMemberId();
        presenter.initialise(
                listing, memberIdThatJustLoggedIn, sessionManager.isSessionInitialised());
    }

    /**
     * Hides the keyboard when leaving the screen. It is guarded because getView is null once the
     * view has been torn down.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (getView() != null) {
            KeyboardUtil.hideKeyboard(getActivity(), getView());
        }
    }

    /**
     * Showing the question box also hides the comment button, so the two never appear together
     * through this path.
     */
    @Override
    public void showQuestionBox() {
        binding.layoutSendQuestion.setVisibility(View.VISIBLE);

        binding.buttonAddComment.setVisibility(View.GONE);
    }

    @Override
    public void hideQuestionBox() {
        binding.layoutSendQuestion.setVisibility(View.GONE);
    }

    /**
     * Hides the question box before showing the comment button, so the seller and buyer entry
     * points stay mutually exclusive.
     */
    @Override
    public void showCommentFAB(boolean animate) {
        binding.layoutSendQuestion.setVisibility(View.GONE);
        binding.buttonAddComment.setVisibility(View.VISIBLE);
        binding.buttonAddComment.show(animate);
    }

    @Override
    public void hideCommentFAB(boolean animate) {
        binding.buttonAddComment.hide(animate);
    }

    /**
     * The bottom padding follows the banner's current visibility, so renderMakeAnOfferBanner has
     * to run before this for the padding to match.
     */
    @Override
    public void showContent() {
        binding.layoutEmptyState.setVisibility(View.GONE);
        binding.recyclerViewQuestions.setVisibility(View.VISIBLE);
        setRecyclerViewQuestionsBottomPadding(binding.makeAnOfferBanner.getVisibility() == View.VISIBLE);
    }

    /**
     * Title: no_questions_yet for an active listing, otherwise no_questions. Message:
     * leave_a_comment for an active listing viewed by its seller, need_to_know_something for an
     * active listing viewed by anyone else, listing_ended_without_questions for an ended listing.
     */
    @Override
    public void showEmptyState(boolean currentUserTheSeller, boolean activeListing) {
        binding.recyclerViewQuestions.setVisibility(View.GONE);
        binding.layoutEmptyState.setVisibility(View.VISIBLE);

        EmptyStateUtil.INSTANCE.configureEmptyState(
                binding.layoutEmptyState,
                R.drawable.empty_state_qa,
                activeListing ? R.string.no_questions_yet : R.string.no_questions,
                activeListing
                        ? currentUserTheSeller
                        ? R.string.leave_a_comment
                        : R.string.need_to_know_something
                        : R.string.listing_ended_without_questions,
                0,
                null);
    }

    /**
     * Appends to whatever the adapter already holds and scrolls to the last row, so the newest
     * entries are in view.
     */
    @Override
    public void renderAnsweredList(List<ListingQuestionAndAnswer> questionsAnsweredList) {
        adapter.addQuestionsToList(questionsAnsweredList);
        binding.recyclerViewQuestions.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Besides appending, this updates the adapter's seller and active-listing flags, so it must be
     * called whenever those may have changed.
     */
    @Override
    public void renderUnansweredList(
            List<ListingQuestionAndAnswer> questionsUnansweredList,
            boolean isCurrentUserTheSeller,
            boolean isActiveListing) {
        adapter.addQuestionsToList(questionsUnansweredList);
        adapter.setIsSeller(isCurrentUserTheSeller);
        adapter.setIsListingActive(isActiveListing);
        binding.recyclerViewQuestions.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * The adapter reports where it inserted the item, and the list scrolls there rather than to
     * the end.
     */
    @Override
    public void addToList(ListingQuestionAndAnswer listingQuestionAndAnswer) {
        int positionAdded = adapter.addToList(listingQuestionAndAnswer);

        binding.recyclerViewQuestions.scrollToPosition(positionAdded);

        // ask listeners of the parent fragment manager to reload the question count
        Bundle result = new Bundle();
        result.putBoolean("reload_qa_count", true);
        getParentFragmentManager().setFragmentResult("qa_request", result);
    }

    /**
     * Fixed action label returned to the base class.
     */
    @NonNull
    @Override
    protected String getAction() {
        return "ask a question";
    }

    /**
     * Opens the comment-or-answer screen for the tapped question. handleActivityResult accepts an
     * updated question from a result with request code 42 under "extra_comment_or_answer".
     */
    @Override
    public void moveToAnswerQuestion(ListingQuestionAndAnswer listingQuestionAndAnswer) {
        CommentOrAnswerFragment.start(requireActivity(), listing, listingQuestionAndAnswer);
    }

    /**
     * The question is sent with the over-18 flag set to false. The outcome goes to
     * newQuestionSuccess or newQuestionError, and the returned subscription is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void newQuestion(String listingId, String question) {
        binding.progressBarSending.setVisibility(View.VISIBLE);

        ListingAddComment listingAddComment =
                new ListingAddComment.Builder().setComment(question).setIsBuyerOlderThan18(false).build();

        wrapper
                .getListingApi()
                .askQuestionRx(listingId, listingAddComment)
                .compose(new RxUtil.APICallTransformer<>())
                .subscribe(new RxUtil.APICallSubscriber2<>(this::newQuestionSuccess, this::newQuestionError));
    }

    /**
     * Visible only when all three conditions hold: a listing is loaded, the screen was opened from
     * a make-offer action (false through the shorter start overload), and the config helper allows
     * the banner for this listing.
     */
    @Override
    public void renderMakeAnOfferBanner() {
        boolean launchedFromAMakeOfferCTA = getArguments().getBoolean("extra_is_make_offer");
        binding.makeAnOfferBanner.setVisibility(
                listing != null
                        && launchedFromAMakeOfferCTA
                        && makeOfferConfigHelper.isMakeAnOfferBannerShown(listing)
                        ? View.VISIBLE
                        : View.GONE);
    }

    // We use the height and margins of makeAnOfferBanner as the bottom padding of the recyclerview so
    // the last question or answer isn't hidden behind the banner
    private void setRecyclerViewQuestionsBottomPadding(boolean isMakeAnOfferBannerVisible) {
        // The banner is measured by hand at the full screen width with an unspecified height,
        // because it may not have been laid out yet. Example: a 120 px tall banner with 16 px top
        // and bottom margins gives 152 px of bottom padding.
        if (isMakeAnOfferBannerVisible) {
            binding.makeAnOfferBanner.measure(
                    View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int makeAnOfferBannerHeight = binding.makeAnOfferBanner.getMeasuredHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.makeAnOfferBanner.getLayoutParams();
            int bottomPadding = makeAnOfferBannerHeight + layoutParams.bottomMargin + layoutParams.topMargin;

            // Turning clipping off lets rows scroll through the padded area behind the banner,
            // while the last row can still stop above it.
            binding.recyclerViewQuestions.setClipToPadding(false);
            binding.recyclerViewQuestions.setPadding(0, 0, 0, bottomPadding);
        } else {
            // When hidden, remove the bottom padding
            binding.recyclerViewQuestions.setClipToPadding(true);
            binding.recyclerViewQuestions.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Restores the progress indicator and input state before the error dialog appears. The dialog
     * is tagged "new_question_error".
     */
    private void newQuestionError(
            Response<ListingQuestionAndAnswer> response, Throwable throwable) {
        binding.progressBarSending.setVisibility(View.GONE);
        binding.editTextQuestion.setEnabled(true);
        binding.buttonSendQuestion.setEnabled(true);

        wrapperErrorManager
                .message(requireActivity(), response, throwable)
                .show(
                        new DialogWrapperErrorAction(
                                requireContext(), requireFragmentManager(), "new_question_error"));
    }

    /**
     * Clears the text box, which through the text watcher brings back the placeholder button. It
     * then hands the response body to the presenter, which decides how the new question reaches
     * the list.
     */
    private void newQuestionSuccess(Response<ListingQuestionAndAnswer> response) {
        binding.progressBarSending.setVisibility(View.GONE);
        binding.editTextQuestion.setEnabled(true);
        binding.editTextQuestion.setText("");
        binding.buttonSendQuestion.setEnabled(true);

        // hasToppedUp is not assigned anywhere in this class; it is passed on unchanged.
        presenter.processQuestionResponse(response.body(), hasToppedUp);

        ListingQuestionAndAnswerContainer listingQuestionAndAnswerContainer =
                new ListingQuestionAndAnswerContainer();
        listingQuestionAndAnswerContainer.setItems(adapter.getAllQuestionsList());
        listingQuestionAndAnswerContainer.setTotalCount(adapter.getItemCount());

        // Keep the listing's questions in sync with the adapter list
        listing.setQuestions(listingQuestionAndAnswerContainer);

        // Tracking happens only when the analytics SDK is enabled and the listing's category path
        // is not restricted.
        if (fenreVelSegmentSdk.isSegmentEnabled()
                && !fenreVelSegmentSdk.isRestricted(listing.getCategoryPath())) {
            fenreVelSegmentSdk.trackQuestionAsked(listing);
        }

        // Runs last, after the list and listing are updated, so the permission prompt follows a
        // question that has already been sent.
        requestNotificationsPermission();
    }

    /**
     * View-argument overload so it can be used as a click-listener method reference.
     */
    public void onClickSendButton(View view) {
        onClickSendButton();
    }

    /**
     * Basic accounts are sent to the upgrade flow with request code 1022, which
     * handleActivityResult uses to retry the send. Otherwise the button is disabled, and in this
     * class only newQuestionSuccess and newQuestionError enable it again.
     */
    private void onClickSendButton() {
        if (sessionManager.getSummary() != null && sessionManager.getSummary().isBasic()) {
            launchUpgradeFlow(1022);
        } else {
            binding.buttonSendQuestion.setEnabled(false);
            String question = binding.editTextQuestion.getText().toString();
            presenter.handleSendQuestion(listing, question);
        }
    }

    /**
     * The confirm action starts UpgradeProfileActivity from the activity, not the fragment, so the
     * result is delivered to the activity's onActivityResult with the given request code. Both
     * lambdas return null because the dialog API expects Unit-returning functions; the dismiss
     * action does nothing.
     */
    private void launchUpgradeFlow(int requestCode) {
        VerifyDetailsDialogKt.showUpgradeDialog(
                requireActivity(),
                analytics,
                () -> {
                    requireActivity()
                            .startActivityForResult(
                                    new Intent(requireActivity(), UpgradeProfileActivity.class), requestCode);
                    requireActivity()
                            .overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    return null;
                },
                () -> null);
    }

    // Asks for the notification permission after a question has been sent
    private void requestNotificationsPermission() {
        // The current manager, possibly null, is passed in and the returned one is stored, so the
        // launcher callback can route the permission result to it.
        if (NotificationPermissionManager.shouldRequestNotificationPermission(
                this, notificationHandler)) {
            notificationPermissionManager =
                    NotificationPermissionManager.showNotificationPermissionDialog(
                            notificationPermissionManager,
                            notificationPermissionLauncher,
                            binding.notificationPermissionDialogView,
                            this);
        }
    }

    /**
     * View-argument overload used as the add-comment click-listener method reference.
     */
    public void onClickAddComment(View view) {
        onClickAddComment();
    }

    /**
     * Basic accounts get the upgrade flow with request code 1021; everyone else opens a new
     * comment on the comment-or-answer screen, with no question attached.
     */
    private void onClickAddComment() {
        if (sessionManager.getSummary() != null && sessionManager.getSummary().isBasic()) {
            launchUpgradeFlow(1021);
        } else {
            CommentOrAnswerFragment.start(requireActivity(), listing, null);
        }
    }

    /**
     * Request code 309 is passed to the login navigator.
     */
    public void onLoginClick(View view) {
        loginNavigator.start(requireActivity(), 309);
    }

    /**
     * Row taps are forwarded so the presenter can decide, for example, whether to call
     * moveToAnswerQuestion.
     */
    @Override
    public void onClickQuestionOrComment(ListingQuestionAndAnswer questionOrComment) {
        presenter.handleQuestionClick(questionOrComment);
    }

    /**
     * Keeps the question area visible but swaps the text field and both send buttons for the login
     * prompt.
     */
    @Override
    public void showLoginLink() {
        binding.layoutSendQuestion.setVisibility(View.VISIBLE);
        binding.buttonAddComment.setVisibility(View.GONE);

        binding.editTextQuestion.setVisibility(View.GONE);
        binding.buttonSendQuestionNoElevation.setVisibility(View.GONE);
        binding.buttonSendQuestion.setVisibility(View.GONE);
        binding.requireLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the text field and chooses which send button to show from the current text,
     * following the same empty/non-empty rule as the text watcher.
     */
    @Override
    public void hideLoginLink() {
        boolean questionIsEmpty = StringUtil.isEmpty(binding.editTextQuestion.getText().toString());
        binding.editTextQuestion.setVisibility(View.VISIBLE);
        binding.buttonSendQuestionNoElevation.setVisibility(
                questionIsEmpty ? View.VISIBLE : View.GONE);
        binding.buttonSendQuestion.setVisibility(questionIsEmpty ? View.GONE : View.VISIBLE);
        binding.requireLoginView.setVisibility(View.GONE);
    }

    /**
     * Branches are tested in order and the first match wins. The upgrade branches ignore
     * resultCode and retry the original action only when the account is no longer basic; while it
     * is still basic, nothing happens.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Removing by id before adding means an edited question replaces its old row instead of
        // appearing twice. showContent then clears any empty state that was on screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 42) {
            ListingQuestionAndAnswer question =
                    data.getParcelableExtra("extra_comment_or_answer");
            removeFromList(question.getListingQuestionId());
            addToList(question);
            refreshListingQuestions();
            showContent();
        } else if (resultCode == LoginActivity.RESULT_LOGGED_IN) {
            // Re-initialises with the now-logged-in member. It relies on getMember returning a
            // member whenever the session is initialised.
            if (sessionManager.isSessionInitialised()) {
                presenter.initialise(listing, sessionManager.getMember().getMemberId(), true);
            }
        } else if (requestCode == 1021
                && !(sessionManager.getSummary() != null && sessionManager.getSummary().isBasic())) {
            onClickAddComment();
        } else if (requestCode == 1022
                && !(sessionManager.getSummary() != null && sessionManager.getSummary().isBasic())) {
            onClickSendButton();
        }
    }

    /**
     * When no listing is present, it is loaded first and the result is handled only afterwards,
     * because handleActivityResult uses listing. bindUntilEvent drops the callback if the fragment
     * is destroyed first, and a failed load finishes the activity through onRetrieveListingError.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listing == null) {
            // The listing may not have been loaded yet, so load it before handling the result
            listingRepository
                    .retrieveListingWithCache(getArguments().getString("id"), true, null)
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            listingAdditionalInfoPair -> {
                                onRetrieveListingSuccess(listingAdditionalInfoPair);
                                handleActivityResult(requestCode, resultCode, data);
                            },
                            this::onRetrieveListingError);
        } else {
            handleActivityResult(requestCode, resultCode, data);
        }

        // The super call runs synchronously, so it can happen before the deferred handling in the
        // load branch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removes by question id, the key the adapter uses to find the row.
     */
    private void removeFromList(String listingQuestionId) {
        adapter.removeItem(listingQuestionId);
    }

    /**
     * Rebuilds the container from the adapter, setting the total count to the adapter's item
     * count, and replaces the listing's questions with it. listing must be non-null when this
     * runs.
     */
    private void refreshListingQuestions() {
        ListingQuestionAndAnswerContainer listingQuestionAndAnswerContainer =
                new ListingQuestionAndAnswerContainer();
        listingQuestionAndAnswerContainer.setItems(adapter.getAllQuestionsList());
        listingQuestionAndAnswerContainer.setTotalCount(adapter.getItemCount());

        // Keep the listing's questions in sync with the adapter list
        listing.setQuestions(listingQuestionAndAnswerContainer);
    }
}
