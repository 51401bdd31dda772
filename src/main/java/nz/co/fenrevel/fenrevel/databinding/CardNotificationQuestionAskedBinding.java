/*
 * Gives typed access to the views of the question-asked notification card. inflate builds the card
 * from the card_notification_question_asked layout and passes the new root to bind. bind looks up
 * each required child by ID, one at a time in a fixed order, and either returns a filled binding
 * or throws on the first ID it cannot find. The divider is an included layout, so its view is
 * wrapped in its own CellDividerBinding before the card binding is built. All fields are final and
 * set once in the private constructor, so an instance never changes which views it points at.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CardNotificationQuestionAskedBinding implements ViewBinding {
  /**
   * The card's outermost view. bind casts whatever root it is given to LinearLayout, so a root of
   * another type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton answerQuestionButton;

  @NonNull
  public final LinearLayout answerQuestionButtonContainer;

  /**
   * Holds the binding of the included divider layout rather than a view, so the divider's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final ImageView notificationIconImageview;

  @NonNull
  public final TextView notificationTimeTextView;

  @NonNull
  public final TextView notificationTitleTextview;

  @NonNull
  public final RelativeLayout notificationTopLayout;

  @NonNull
  public final TextView notificationTypeTextview;

  @NonNull
  public final TextView questionTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls it with views it has
   * already checked are non-null.
   */
  private CardNotificationQuestionAskedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton answerQuestionButton,
      @NonNull LinearLayout answerQuestionButtonContainer, @NonNull CellDividerBinding divider,
      @NonNull ImageView notificationIconImageview, @NonNull TextView notificationTimeTextView,
      @NonNull TextView notificationTitleTextview, @NonNull RelativeLayout notificationTopLayout,
      @NonNull TextView notificationTypeTextview, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerQuestionButton = answerQuestionButton;
    this.answerQuestionButtonContainer = answerQuestionButtonContainer;
    this.divider = divider;
    this.notificationIconImageview = notificationIconImageview;
    this.notificationTimeTextView = notificationTimeTextView;
    this.notificationTitleTextview = notificationTitleTextview;
    this.notificationTopLayout = notificationTopLayout;
    this.notificationTypeTextview = notificationTypeTextview;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationQuestionAskedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout parameters
    // suited to that parent without adding it; the add, if wanted, happens just below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.card_notification_question_asked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationQuestionAskedBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and control breaks out of the labelled
    // block, id still holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.answer_question_button;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has this ID, which sends control to the error path.
      MaterialButton answerQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionButton == null) {
        break missingId;
      }

      id = R.id.answer_question_button_container;
      LinearLayout answerQuestionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionButtonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind stops this bind
      // before the icon, time, title, top layout, type and question views are checked.
      CellDividerBinding dividerBinding = CellDividerBinding.bind(divider);

      id = R.id.notification_icon_imageview;
      ImageView notificationIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageview == null) {
        break missingId;
      }

      id = R.id.notification_time_text_view;
      TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }

      id = R.id.notification_title_textview;
      TextView notificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextview == null) {
        break missingId;
      }

      id = R.id.notification_top_layout;
      RelativeLayout notificationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopLayout == null) {
        break missingId;
      }

      id = R.id.notification_type_textview;
      TextView notificationTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTextview == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CardNotificationQuestionAskedBinding((LinearLayout) rootView, answerQuestionButton,
          answerQuestionButtonContainer, dividerBinding, notificationIconImageview,
          notificationTimeTextView, notificationTitleTextview, notificationTopLayout,
          notificationTypeTextview, questionTextView);
    }
    // Only the first missing ID is reported, even when later ones are also absent. getResourceName
    // turns the numeric ID into its resource name for the message; for example, a layout without
    // question_text_view produces an error that names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
