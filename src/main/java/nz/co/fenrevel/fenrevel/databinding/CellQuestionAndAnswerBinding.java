/*
 * Wraps a RelativeLayout-rooted cell made of a MaterialButton, a nz.norbenex AvatarView, a
 * FrameLayout, a LinearLayout and five text views. inflate builds the tree from
 * R.layout.cell_question_and_answer and hands it to bind, which resolves nine children in a fixed
 * order. The first one missing stops binding with a NullPointerException naming its id, so a
 * returned binding has every field set. The fields are final and public, so after one bind call
 * callers read views directly instead of repeating lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

@Instrumented
public final class CellQuestionAndAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAnswerQuestion;

  /**
   * Declared with the nz.norbenex type, so callers use it without casting.
   */
  @NonNull
  public final AvatarView iconAvatar;

  @NonNull
  public final FrameLayout layoutAnswerOrCommentBubble;

  @NonNull
  public final LinearLayout layoutQuestionBubble;

  @NonNull
  public final TextView textViewAnswerOrComment;

  @NonNull
  public final TextView textViewDateAnswer;

  @NonNull
  public final TextView textViewDateNickname;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView textViewUnanswered;

  private CellQuestionAndAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAnswerQuestion, @NonNull AvatarView iconAvatar,
      @NonNull FrameLayout layoutAnswerOrCommentBubble, @NonNull LinearLayout layoutQuestionBubble,
      @NonNull TextView textViewAnswerOrComment, @NonNull TextView textViewDateAnswer,
      @NonNull TextView textViewDateNickname, @NonNull TextView textViewQuestion,
      @NonNull TextView textViewUnanswered) {
    this.rootView = rootView;
    this.buttonAnswerQuestion = buttonAnswerQuestion;
    this.iconAvatar = iconAvatar;
    this.layoutAnswerOrCommentBubble = layoutAnswerOrCommentBubble;
    this.layoutQuestionBubble = layoutQuestionBubble;
    this.textViewAnswerOrComment = textViewAnswerOrComment;
    this.textViewDateAnswer = textViewDateAnswer;
    this.textViewDateNickname = textViewDateNickname;
    this.textViewQuestion = textViewQuestion;
    this.textViewUnanswered = textViewUnanswered;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attaching stays off; the addView
    // below attaches only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.cell_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws after the view may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellQuestionAndAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, so one place builds the error
    // message from whatever id was last assigned.
    missingId: {
      id = R.id.button_answer_question;
      // findChildViewById returns null when no view below rootView has this id, which is what each
      // following check tests.
      MaterialButton buttonAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.icon_avatar;
      // AvatarView is a nz.norbenex type; if the layout declares another class under this id, the
      // assignment throws ClassCastException.
      AvatarView iconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar == null) {
        break missingId;
      }

      id = R.id.layout_answer_or_comment_bubble;
      FrameLayout layoutAnswerOrCommentBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerOrCommentBubble == null) {
        break missingId;
      }

      id = R.id.layout_question_bubble;
      LinearLayout layoutQuestionBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionBubble == null) {
        break missingId;
      }

      id = R.id.text_view_answer_or_comment;
      TextView textViewAnswerOrComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswerOrComment == null) {
        break missingId;
      }

      id = R.id.text_view_date_answer;
      TextView textViewDateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateAnswer == null) {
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

      // Last of the nine lookups; with every earlier view present but text_view_unanswered absent,
      // the exception message names this id.
      id = R.id.text_view_unanswered;
      TextView textViewUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnanswered == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root is of another
      // type, after all nine lookups have succeeded.
      return new CellQuestionAndAnswerBinding((RelativeLayout) rootView, buttonAnswerQuestion,
          iconAvatar, layoutAnswerOrCommentBubble, layoutQuestionBubble, textViewAnswerOrComment,
          textViewDateAnswer, textViewDateNickname, textViewQuestion, textViewUnanswered);
    }
    // getResourceName throws its own exception if the id is unknown to these resources, which
    // would replace the message built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
