/*
 * Binds the card_notification_question_answered layout, whose root is a LinearLayout rather than a
 * MaterialCardView, unlike the card bindings above. inflate builds the layout unattached, adds it
 * if asked, and passes it to bind. bind resolves eleven required children in a fixed order and
 * fails on the first one that is absent. These include the project's ExpandableTextView, four
 * expand_* views, the question text and the notification header views. The layout has no divider,
 * so unlike the other cards no nested binding is created.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CardNotificationQuestionAnsweredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ExpandableTextView comes from the common widget package and is looked up like any other view;
   * its type must match, or the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView answerExpandableTextView;

  /**
   * This view and the three expand fields below are each found separately from the root. The
   * binding therefore holds direct references to them, however they are nested inside the layout.
   */
  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final TextView expandCollapseText;

  @NonNull
  public final TextView expandableText;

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

  private CardNotificationQuestionAnsweredBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView answerExpandableTextView,
      @NonNull ImageButton expandCollapseButton, @NonNull LinearLayout expandCollapseLayout,
      @NonNull TextView expandCollapseText, @NonNull TextView expandableText,
      @NonNull ImageView notificationIconImageview, @NonNull TextView notificationTimeTextView,
      @NonNull TextView notificationTitleTextview, @NonNull RelativeLayout notificationTopLayout,
      @NonNull TextView notificationTypeTextview, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerExpandableTextView = answerExpandableTextView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseLayout = expandCollapseLayout;
    this.expandCollapseText = expandCollapseText;
    this.expandableText = expandableText;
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
  public static CardNotificationQuestionAnsweredBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always attaches false; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.card_notification_question_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationQuestionAnsweredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The answer view is looked up first, so a layout missing several IDs reports
      // answer_expandable_text_view before any other.
      id = R.id.answer_expandable_text_view;
      ExpandableTextView answerExpandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerExpandableTextView == null) {
        break missingId;
      }

      // The four expand views are checked in alphabetical order of their IDs: button, layout,
      // text, then expandable_text. The first absent one is the one reported.
      id = R.id.expand_collapse_button;
      ImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expand_collapse_layout;
      LinearLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.expand_collapse_text;
      TextView expandCollapseText = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseText == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.notification_icon_imageview;
      ImageView notificationIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageview == null) {
        break missingId;
      }

      // The time text is required like every other view here. A layout without
      // notification_time_text_view fails bind even when all the header views exist.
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

      // question_text_view is checked last, so it is reported only when all ten earlier views were
      // found.
      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; inflating a different layout into this binding
      // throws here.
      return new CardNotificationQuestionAnsweredBinding((LinearLayout) rootView,
          answerExpandableTextView, expandCollapseButton, expandCollapseLayout, expandCollapseText,
          expandableText, notificationIconImageview, notificationTimeTextView,
          notificationTitleTextview, notificationTopLayout, notificationTypeTextview,
          questionTextView);
    }
    // id holds the first failing ID from the chain above, for example answer_expandable_text_view
    // when that view alone is missing. getResourceName expands it to package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
