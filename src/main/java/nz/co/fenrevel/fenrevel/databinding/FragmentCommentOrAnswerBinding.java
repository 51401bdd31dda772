/*
 * Holds typed references to ten views inside one layout whose root must be a LinearLayout, plus a
 * nested binding for the view found under R.id.toolbarLayout. inflate inflates
 * R.layout.fragment_comment_or_answer and passes its root to bind; bind can also be called
 * directly on an existing root. bind looks up ids in a fixed order and throws an exception naming
 * the first absent one. It then binds the toolbar view through ToolbarStandardBinding.bind and
 * finally calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

@Instrumented
public final class FragmentCommentOrAnswerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, and it is the same object that was given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton buttonSendCommentOrAnswer;

  @NonNull
  public final TextView characterCounterTextview;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText editTextCommentOrAnswer;

  @NonNull
  public final AvatarView iconAvatar;

  @NonNull
  public final MaterialCardView layoutSendQuestion;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progressBarSending;

  @NonNull
  public final TextView textViewDateNickname;

  @NonNull
  public final TextView textViewQuestion;

  /**
   * Holds a ToolbarStandardBinding rather than a view, built in bind from the view found under
   * R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  /**
   * Private, so bind is the only source of instances. Several parameters are TextViews, so a
   * swapped argument would still compile, and the order must match the call in bind.
   */
  private FragmentCommentOrAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton buttonSendCommentOrAnswer,
      @NonNull TextView characterCounterTextview, @NonNull RelativeLayout content,
      @NonNull EditText editTextCommentOrAnswer, @NonNull AvatarView iconAvatar,
      @NonNull MaterialCardView layoutSendQuestion, @NonNull FrameLayout loading,
      @NonNull ProgressBar progressBarSending, @NonNull TextView textViewDateNickname,
      @NonNull TextView textViewQuestion, @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonSendCommentOrAnswer = buttonSendCommentOrAnswer;
    this.characterCounterTextview = characterCounterTextview;
    this.content = content;
    this.editTextCommentOrAnswer = editTextCommentOrAnswer;
    this.iconAvatar = iconAvatar;
    this.layoutSendQuestion = layoutSendQuestion;
    this.loading = loading;
    this.progressBarSending = progressBarSending;
    this.textViewDateNickname = textViewDateNickname;
    this.textViewQuestion = textViewQuestion;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCommentOrAnswerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // needs. parent still supplies the root's layout parameters.
    View view = inflater.inflate(R.layout.fragment_comment_or_answer, parent, false);
     if (attachToParent) {
      parent.addView(view);
    }
    // Any attach has already happened here, so a missing id throws with the view left inside
    // parent.
    return bind(view);
  }

  @NonNull
  public static FragmentCommentOrAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view and skips
    // every lookup after it.
    missingId: {
      id = R.id.button_send_comment_or_answer;
      FloatingActionButton buttonSendCommentOrAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendCommentOrAnswer == null) {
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

      id = R.id.edit_text_comment_or_answer;
      EditText editTextCommentOrAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommentOrAnswer == null) {
        break missingId;
      }

      id = R.id.icon_avatar;
      AvatarView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.layout_send_question;
      MaterialCardView layoutSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendQuestion == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_bar_sending;
      ProgressBar progressBarSending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSending == null) {
        break missingId;
      }

      id = R.id.text_view_date_nickname;
      TextView textViewDateNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateNickname == null) {
        break missingId;
      }

      id = R.id.text_view_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound separately below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so it never receives null. Any exception from
      // this call leaves bind before the constructor runs.
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      // The root is cast last, so a root that is not a LinearLayout but holds every id fails with
      // a ClassCastException rather than the missing-id exception.
      return new FragmentCommentOrAnswerBinding((LinearLayout) rootView, buttonSendCommentOrAnswer,
          characterCounterTextview, content, editTextCommentOrAnswer, iconAvatar,
          layoutSendQuestion, loading, progressBarSending, textViewDateNickname, textViewQuestion,
          binding_toolbarLayout);
    }
    // getResourceName converts the id left by the break into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
