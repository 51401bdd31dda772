/*
 * Binds the question-and-answer list screen's view tree to typed fields. inflate builds the
 * fragment_question_and_answer_list layout and passes its root to bind. bind looks up each
 * required view by id in order, wraps the included toolbar in its own binding, and builds the
 * instance through the private constructor. A missing view stops bind with an exception naming
 * that view's id. Unlike the other fields, linearLayout is not searched for; it is the root view
 * itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Fields are final and set only by the private constructor, so instances come solely from bind or
 * inflate.
 */
@Instrumented
public final class FragmentQuestionAndAnswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddComment;

  @NonNull
  public final FloatingActionButton buttonSendQuestion;

  @NonNull
  public final FloatingActionButton buttonSendQuestionNoElevation;

  @NonNull
  public final TextView characterCounterTextview;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText editTextQuestion;

  @NonNull
  public final FrameLayout layoutEmptyState;

  @NonNull
  public final MaterialCardView layoutSendQuestion;

  /**
   * Same object as rootView and the result of getRoot: a second public reference, not a separate
   * child view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView makeAnOfferBanner;

  @NonNull
  public final ComposeView notificationPermissionDialogView;

  @NonNull
  public final FrameLayout progressBarFramelayout;

  @NonNull
  public final ProgressBar progressBarSending;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final TextView requireLoginView;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private FragmentQuestionAndAnswerListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton buttonAddComment,
      @NonNull FloatingActionButton buttonSendQuestion,
      @NonNull FloatingActionButton buttonSendQuestionNoElevation,
      @NonNull TextView characterCounterTextview, @NonNull RelativeLayout content,
      @NonNull EditText editTextQuestion, @NonNull FrameLayout layoutEmptyState,
      @NonNull MaterialCardView layoutSendQuestion, @NonNull LinearLayout linearLayout,
      @NonNull MaterialCardView makeAnOfferBanner,
      @NonNull ComposeView notificationPermissionDialogView,
      @NonNull FrameLayout progressBarFramelayout, @NonNull ProgressBar progressBarSending,
      @NonNull RecyclerView recyclerViewQuestions, @NonNull TextView requireLoginView,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonAddComment = buttonAddComment;
    this.buttonSendQuestion = buttonSendQuestion;
    this.buttonSendQuestionNoElevation = buttonSendQuestionNoElevation;
    this.characterCounterTextview = characterCounterTextview;
    this.content = content;
    this.editTextQuestion = editTextQuestion;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutSendQuestion = layoutSendQuestion;
    this.linearLayout = linearLayout;
    this.makeAnOfferBanner = makeAnOfferBanner;
    this.notificationPermissionDialogView = notificationPermissionDialogView;
    this.progressBarFramelayout = progressBarFramelayout;
    this.progressBarSending = progressBarSending;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.requireLoginView = requireLoginView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so parent must be
   * non-null if attachToParent is true. bind runs afterwards, so a missing view throws with the
   * root already added to parent.
   */
  @NonNull
  public static FragmentQuestionAndAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_and_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so on a break id names the first view not found. The
   * later lookups are skipped, so at most one missing id is ever reported.
   */
  @NonNull
  public static FragmentQuestionAndAnswerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_add_comment;
      FloatingActionButton buttonAddComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddComment == null) {
        break missingId;
      }

      id = R.id.button_send_question;
      FloatingActionButton buttonSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendQuestion == null) {
        break missingId;
      }

      id = R.id.button_send_question_no_elevation;
      FloatingActionButton buttonSendQuestionNoElevation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendQuestionNoElevation == null) {
        break missingId;
      }

      id = R.id.character_counter_textview;
      TextView characterCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (characterCounterTextview == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_text_question;
      EditText editTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestion == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      FrameLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_send_question;
      MaterialCardView layoutSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendQuestion == null) {
        break missingId;
      }

      // Taken directly from rootView without a lookup, so this step can never break out of the
      // block. The cast throws ClassCastException before the remaining lookups run if the root is
      // not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.make_an_offer_banner;
      MaterialCardView makeAnOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOfferBanner == null) {
        break missingId;
      }

      id = R.id.notificationPermissionDialogView;
      ComposeView notificationPermissionDialogView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDialogView == null) {
        break missingId;
      }

      id = R.id.progress_bar_framelayout;
      FrameLayout progressBarFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFramelayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_sending;
      ProgressBar progressBarSending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSending == null) {
        break missingId;
      }

      id = R.id.recycler_view_questions;
      RecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestions == null) {
        break missingId;
      }

      id = R.id.require_login_view;
      TextView requireLoginView = ViewBindings.findChildViewById(rootView, id);
      if (requireLoginView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own required children and can throw its own
      // missing-view exception.
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      // The root is passed twice: once as the private root behind getRoot and once as the public
      // linearLayout.
      return new FragmentQuestionAndAnswerListBinding((LinearLayout) rootView, buttonAddComment,
          buttonSendQuestion, buttonSendQuestionNoElevation, characterCounterTextview, content,
          editTextQuestion, layoutEmptyState, layoutSendQuestion, linearLayout, makeAnOfferBanner,
          notificationPermissionDialogView, progressBarFramelayout, progressBarSending,
          recyclerViewQuestions, requireLoginView, binding_toolbarLayout);
    }
    // Reached only by break; getResourceName converts the saved id into its full resource name for
    // the message, and throwing here means no binding with null fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
