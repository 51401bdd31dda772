/*
 * Screen for writing a comment on a listing, or an answer to one of its questions, hosted in
 * SimpleFragmentActivity; it finishes with the new entry as its result. onCreate sets up the
 * injected services and a CommentOrAnswerPresenter that is given this fragment as its view. The
 * view is inflated through a binding that exists only between onCreateView and onDestroyView.
 * onViewCreated loads the listing from cache, refetching it when the requested question is
 * missing, and hands it to the presenter. The send button passes the text, listing and question to
 * the presenter. The addComment and answerQuestion network calls lock the input until they succeed
 * or fail.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.presenter.qa.CommentOrAnswerPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentCommentOrAnswerBinding;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.qa.CommentOrAnswerElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAddComment;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;
import nz.co.fenrevel.wrapper.model.request.AnswerQuestionRequest;
import nz.norbenex.AvatarView;

import retrofit2.Response;

@Instrumented
public class CommentOrAnswerFragment extends BaseQAFragment implements CommentOrAnswerElement {

    /**
     * Opens the screen for a listing and, when question is non-null, for a specific question,
     * using request code 42 so the caller receives the result that addToList sets. "id" and
     * "arg_question_id" are the keys onViewCreated reads back from the arguments.
     */
    public static void start(@NonNull final Activity activity, @NonNull final Listing listing,
                             final ListingQuestionAndAnswer question) {
        final Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", CommentOrAnswerFragment.class);
        intent.putExtra("id", listing.getListingId());
        if (question != null) {
            intent.putExtra("arg_question_id", question.getListingQuestionId());
        }
        activity.startActivityForResult(intent, 42);
    }

    /**
     * Same as the other start, but it always sends a question id, turned into a string (e.g. 17
     * becomes "17"), because onViewCreated reads it with getString.
     */
    public static void start(@NonNull final Activity activity, @NonNull String listingId, int questionId) {
        final Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", CommentOrAnswerFragment.class);
        intent.putExtra("id", listingId);
        intent.putExtra("arg_question_id", String.valueOf(questionId));
        activity.startActivityForResult(intent, 42);
    }

    /**
     * Created in onCreate with this fragment as its view, so it is ready by the time onViewCreated
     * uses it.
     */
    private CommentOrAnswerPresenter presenter;

    @Inject
    ListingRepositoryApi listingRepository;

    /**
     * Declares its own wrapper, which hides BaseQAFragment.wrapper: addComment and answerQuestion
     * use this field, while the base class's showFastFingersDialog uses its own.
     */
    @Inject
    FenreVelWrapper wrapper;

    /**
     * Non-null only between onCreateView and onDestroyView; any callback that touches views must
     * not run outside that window.
     */
    private FragmentCommentOrAnswerBinding binding;

    @Inject
    WrapperErrorManager wrapperErrorManager;

    @Inject
    RemoteConfig appConfig;

    /**
     * Stays null until setListing is called; onRetrieveListingError treats null as meaning no
     * listing has loaded yet.
     */
    private Listing listing;

    private ListingQuestionAndAnswer question;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // pad the root view by the system bar, display cutout and keyboard insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets paddingInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.displayCutout()
                    | WindowInsetsCompat.Type.ime());
            v.setPadding(paddingInsets.left, paddingInsets.top, paddingInsets.right,
                    paddingInsets.bottom);


            // Returning CONSUMED stops child views from applying the same insets again on top of
            // this padding.
            return WindowInsetsCompat.CONSUMED;
        });

        ToolbarUtil.enableNavigationToolbar(binding.toolbarLayout.toolbar, true, requireActivity());

        // tint the send icon white and set it on the send button
        Drawable sendDrawable = VectorDrawableCompat.create(getResources(), R.drawable.send, null);
        // mutate gives this button its own drawable state, so the white tint does not change other
        // users of the same drawable.
        sendDrawable = DrawableCompat.wrap(sendDrawable).mutate();

        DrawableCompat.setTint(sendDrawable, ContextCompat.getColor(requireContext(),
                    android.R.color.white));


        binding.buttonSendCommentOrAnswer.setImageDrawable(sendDrawable);
        // Starts disabled because the text box begins empty; the watcher below enables it once any
        // text exists.
        binding.buttonSendCommentOrAnswer.setEnabled(false);
        binding.editTextCommentOrAnswer.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(final CharSequence s, final int start,
                                                  final int count, final int after) {
                    }

                    @Override
                    public void onTextChanged(final CharSequence s, final int start,
                                              final int before, final int count) {
                    }

                    @Override
                    public void afterTextChanged(@NonNull final Editable s) {
                        // Any non-empty text enables sending, even text over the character limit;
                        // the limit only changes the counter's colour.
                        final boolean enable = s.length() > 0;
                        binding.buttonSendCommentOrAnswer.setEnabled(enable);
                        if (enable) {
                            // With a limit of 500, for example, 500 characters keep the secondary
                            // text colour and 501 switch to the error colour.
                            int colorAttr = s.length() > AppConfigKt.miscSubConfig(appConfig).getCommentCharacterLimit() ? R.attr.colorError : android.R.attr.textColorSecondary;
                            int color = ColourUtils.resolveColorStateList(requireContext(), colorAttr).getDefaultColor();
                            binding.characterCounterTextview.setVisibility(View.VISIBLE);
                            binding.characterCounterTextview.setText(getString(R.string.comment_counter, s.length(), AppConfigKt.miscSubConfig(appConfig).getCommentCharacterLimit()));
                            binding.characterCounterTextview.setTextColor(color);
                        } else {
                            // Empty text hides the counter instead of showing zero.
                            binding.characterCounterTextview.setVisibility(View.GONE);
                        }
                    }
                });

        binding.editTextCommentOrAnswer.requestFocus();

        binding.buttonSendCommentOrAnswer.setOnClickListener(this::onClickSendButton);

        // If the arguments hold no "extra_question", getParcelable returns null and the presenter
        // is initialised without a question.
        presenter.init(true, getArguments().getParcelable("extra_question"));

        // The subscription ends when the fragment is destroyed, and results are delivered on the
        // main thread so the handlers can touch views.
        listingRepository.retrieveListingWithCache(getArguments().getString("id"), true, null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((listingResponse) ->
                        onRetrieveListingFromCache(listingResponse.first, getArguments().getString("arg_question_id")), this::onRetrieveListingError);
    }

    @SuppressLint("CheckResult")
    private void onRetrieveListingFromCache(@NonNull Listing listing, String questionId) {
        // Refetches only when a question id was requested and the cached listing has no questions
        // or lacks that id. For example, a cached listing without question "17" triggers a fresh
        // load, while a call with no question id always uses the cache.
        if (questionId != null && (listing.getQuestions() == null || listing.getQuestions().getQuestion(questionId) == null)) {
            listingRepository.retrieveListing(getArguments().getString("id"), false, true, true, null)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> presenter.processListingResponse(response.first, getArguments().getString("arg_question_id")), this::onRetrieveListingError);
        } else {
            // The cache is enough here: either no specific question was requested, or that
            // question is already in the listing.
            presenter.processListingResponse(listing, questionId);
        }
    }

    private void onRetrieveListingError(Throwable throwable) {
        // Only alertable errors show a dialog; any other throwable is dropped without a message.
        if (throwable instanceof ListingRepository.AlertableException) {
            AlertableExtensions.showAsDialog(
                    ((ListingRepository.AlertableException) throwable).getAlertable(),
                    requireActivity(),
                    requireFragmentManager(),
                    "onRetrieveListingErrorDialog",
                    (dialog, which) -> {
                        // Leaves the screen only when no listing was ever stored, the fragment is
                        // still added and an activity exists; if a listing had already loaded, the
                        // user stays here.
                        if (FragmentUtil.isAdded(CommentOrAnswerFragment.this) && listing == null && getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
            );
        }

    }

    @Override
    public void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The presenter is built here, before any view exists, so it is ready as soon as
        // onViewCreated runs.
        presenter = new CommentOrAnswerPresenter(getContext(), this);

        // Get the application component and create a listing component for this fragment, then
        // inject
        DaggerInjectionUtil.getApplicationComponent(requireActivity())
                .getListingComponentBuilder()
                .build()
                .inject(this);

        // Keeps the keyboard open and resizes the window around it; together with the IME insets
        // padding set in onViewCreated, the layout shrinks rather than sitting under the keyboard.
        requireActivity().getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentCommentOrAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void showAddCommentTitle() {
        binding.toolbarLayout.toolbar.setTitle(R.string.add_a_comment);
    }

    @Override
    public void showAnswerQuestionTitle() {
        binding.toolbarLayout.toolbar.setTitle(R.string.unanswered_question);
    }

    @Override
    public void renderQuestion(String questionText, String formattedDate, String nickname) {
        binding.textViewQuestion.setText(questionText);
        binding.textViewDateNickname.setText(getString(R.string.qa_date_nickname_format, formattedDate, nickname));

        // Reads the question stored by setQuestion rather than the text arguments, so setQuestion
        // has to run before this method.
        int memberId = QuestionAndAnswerExtensions.getAskingMemberId(question);
        binding.iconAvatar.setMember(new AvatarView.MemberDetails(memberId, nickname, null));
    }

    @Override
    public void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.content.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuestion() {
        // Unlike showLoading, this leaves the loading view's visibility as it was.
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showAnswerHint() {
        binding.editTextCommentOrAnswer.setHint(R.string.answer_this_question);
    }

    @Override
    public void showCommentHint() {
        binding.editTextCommentOrAnswer.setHint(R.string.add_a_comment);
    }

    @Override
    public void addComment(final String listingId, final String question) {
        // The comment text arrives in the parameter named question; the age flag is always sent as
        // false.
        final ListingAddComment qa = new ListingAddComment.Builder().setComment(question)
                .setIsBuyerOlderThan18(false).build();
        // Bound to DESTROY_VIEW so that no callback reaches the binding after onDestroyView has
        // nulled it.
        wrapper.getListingApi()
                .askQuestionRx(listingId, qa)
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxUtil.APICallSubscriber2<>(this::onAddOrAnswerQuestionSuccess, this::onAddOrAnswerQuestionError));

        // Disable the comment box and display the sending progress bar
        binding.progressBarSending.setVisibility(View.VISIBLE);
        binding.editTextCommentOrAnswer.setEnabled(false);
        binding.buttonSendCommentOrAnswer.setEnabled(false);
    }

    @Override
    public void answerQuestion(final String listingId, final String questionId, final String answer) {
        // Unlike addComment, this needs the question id; both calls share the same success and
        // error handlers.
        final AnswerQuestionRequest aqr = new AnswerQuestionRequest(answer);

        wrapper.getListingApi()
                .answerQuestionRx(listingId, questionId, aqr)
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxUtil.APICallSubscriber2<>(this::onAddOrAnswerQuestionSuccess, this::onAddOrAnswerQuestionError));

        // Disable the comment box and display the sending progress bar
        binding.progressBarSending.setVisibility(View.VISIBLE);
        binding.editTextCommentOrAnswer.setEnabled(false);
        binding.buttonSendCommentOrAnswer.setEnabled(false);
    }

    public void onClickSendButton(final View v) {
        final String text = binding.editTextCommentOrAnswer.getText().toString();
        // listing and question are whatever setListing and setQuestion last stored, and either may
        // still be null if the listing has not loaded.
        presenter.handleButtonSendClick(listing, question, text);
    }

    private void onAddOrAnswerQuestionSuccess(Response<ListingQuestionAndAnswer> response) {
        // Passes the base class's hasToppedUp; response.body() can be null for an empty body.
        presenter.processQuestionResponse(response.body(), super.hasToppedUp);

        // Re-enable the comment box and hide the sending progress bar
        binding.progressBarSending.setVisibility(View.GONE);
        binding.editTextCommentOrAnswer.setEnabled(true);
        binding.buttonSendCommentOrAnswer.setEnabled(true);
    }

    private void onAddOrAnswerQuestionError(Response<ListingQuestionAndAnswer> response, Throwable throwable) {
        // The action failed, restore the UI
        binding.progressBarSending.setVisibility(View.GONE);
        binding.editTextCommentOrAnswer.setEnabled(true);
        binding.buttonSendCommentOrAnswer.setEnabled(true);
        // The input is unlocked before the error dialog appears, so the typed text stays editable
        // for another try.
        wrapperErrorManager.message(requireActivity(), response, throwable).show(new DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "onAddOrAnswerQuestionError"));
    }

    @NonNull
    @Override
    protected String getAction() {
        // Fixed action text that the base class passes to the top-up dialog.
        return "add a comment";
    }

    @Override
    public void addToList(final ListingQuestionAndAnswer question) {
        // Hides the keyboard while this fragment's view is still attached, before the activity
        // finishes.
        KeyboardUtil.hideKeyboard(getActivity(), getView());

        final Intent data = new Intent();
        data.putExtra("extra_comment_or_answer", question);

        // RESULT_OK, with the new entry under "extra_comment_or_answer", goes back to the activity
        // that called start with request code 42.
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on every pause stops it, forced open by the soft input mode set in
        // onCreate, from staying up when the screen is left.
        KeyboardUtil.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void setListing(Listing listing) {
        // A non-null listing also stops onRetrieveListingError's dialog from closing the screen.
        this.listing = listing;
    }

    @Override
    public void setQuestion(ListingQuestionAndAnswer question) {
        // renderQuestion uses this value for the asking member's id, and the send button passes it
        // to the presenter.
        this.question = question;
    }

}
