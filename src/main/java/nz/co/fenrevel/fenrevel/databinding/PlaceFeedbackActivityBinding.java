/*
 * Holds typed references to the views of the place_feedback_activity layout, so an activity can
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout and
 * then defers to bind, or from bind called directly on a view tree that already exists. bind
 * resolves every required id below the root in a fixed order and wraps included sub-layouts in
 * their own binding types. It throws an error naming the first id it cannot find. Each field is
 * final and is set once by the private constructor, so the references never change after binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class PlaceFeedbackActivityBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, kept private and handed out through getRoot, which returns
   * it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final MaterialButton deleteFeedbackButton;

  /**
   * Included sub-layouts are stored as their own binding objects rather than as bare views, so
   * callers reach the inner views through that binding's fields.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final MaterialButton editFeedbackButton;

  @NonNull
  public final TextView feedbackCannotBePlacedTextview;

  @NonNull
  public final FeedbackInputLayoutBinding feedbackInputLayout;

  /**
   * placedFeedbackLayout and receivedFeedbackLayout share the FeedbackCellBinding type but wrap
   * two separate included views found under different ids, so changing one never touches the
   * other.
   */
  @NonNull
  public final FeedbackCellBinding placedFeedbackLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FeedbackCellBinding receivedFeedbackLayout;

  /**
   * The two response bindings follow the same pattern: one type, two independent instances bound
   * to different included views.
   */
  @NonNull
  public final FeedbackResponseLayoutBinding responseToPlacedFeedbackLayout;

  @NonNull
  public final FeedbackResponseLayoutBinding responseToReceivedFeedbackLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private PlaceFeedbackActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView contentScrollview,
      @NonNull MaterialButton deleteFeedbackButton, @NonNull CellDividerBinding divider,
      @NonNull MaterialButton editFeedbackButton,
      @NonNull TextView feedbackCannotBePlacedTextview,
      @NonNull FeedbackInputLayoutBinding feedbackInputLayout,
      @NonNull FeedbackCellBinding placedFeedbackLayout, @NonNull ProgressBar progressBar,
      @NonNull FeedbackCellBinding receivedFeedbackLayout,
      @NonNull FeedbackResponseLayoutBinding responseToPlacedFeedbackLayout,
      @NonNull FeedbackResponseLayoutBinding responseToReceivedFeedbackLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentScrollview = contentScrollview;
    this.deleteFeedbackButton = deleteFeedbackButton;
    this.divider = divider;
    this.editFeedbackButton = editFeedbackButton;
    this.feedbackCannotBePlacedTextview = feedbackCannotBePlacedTextview;
    this.feedbackInputLayout = feedbackInputLayout;
    this.placedFeedbackLayout = placedFeedbackLayout;
    this.progressBar = progressBar;
    this.receivedFeedbackLayout = receivedFeedbackLayout;
    this.responseToPlacedFeedbackLayout = responseToPlacedFeedbackLayout;
    this.responseToReceivedFeedbackLayout = responseToReceivedFeedbackLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.place_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root checks every required id at once, so a layout missing one
    // fails here and not later on field access.
    return bind(root);
  }

  @NonNull
  public static PlaceFeedbackActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block lets a failed lookup jump past the constructor straight to the error
    // code, with id still holding the value that was not found. Lookups run in the order written,
    // so when both progress_bar and divider are missing, divider is the one reported.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.delete_feedback_button;
      MaterialButton deleteFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFeedbackButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included divider view is handed to its own layout's bind, which resolves that layout's
      // inner views.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.edit_feedback_button;
      MaterialButton editFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_cannot_be_placed_textview;
      TextView feedbackCannotBePlacedTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCannotBePlacedTextview == null) {
        break missingId;
      }

      id = R.id.feedback_input_layout;
      View feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }
      FeedbackInputLayoutBinding binding_feedbackInputLayout = FeedbackInputLayoutBinding.bind(feedbackInputLayout);

      id = R.id.placed_feedback_layout;
      View placedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (placedFeedbackLayout == null) {
        break missingId;
      }
      FeedbackCellBinding binding_placedFeedbackLayout = FeedbackCellBinding.bind(placedFeedbackLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.received_feedback_layout;
      View receivedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedFeedbackLayout == null) {
        break missingId;
      }
      FeedbackCellBinding binding_receivedFeedbackLayout = FeedbackCellBinding.bind(receivedFeedbackLayout);

      id = R.id.response_to_placed_feedback_layout;
      View responseToPlacedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseToPlacedFeedbackLayout == null) {
        break missingId;
      }
      FeedbackResponseLayoutBinding binding_responseToPlacedFeedbackLayout = FeedbackResponseLayoutBinding.bind(responseToPlacedFeedbackLayout);

      id = R.id.response_to_received_feedback_layout;
      View responseToReceivedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseToReceivedFeedbackLayout == null) {
        break missingId;
      }
      FeedbackResponseLayoutBinding binding_responseToReceivedFeedbackLayout = FeedbackResponseLayoutBinding.bind(responseToReceivedFeedbackLayout);

      // The cast assumes the layout's top-level view is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new PlaceFeedbackActivityBinding((FrameLayout) rootView, contentLayout,
          contentScrollview, deleteFeedbackButton, binding_divider, editFeedbackButton,
          feedbackCannotBePlacedTextview, binding_feedbackInputLayout, binding_placedFeedbackLayout,
          progressBar, binding_receivedFeedbackLayout, binding_responseToPlacedFeedbackLayout,
          binding_responseToReceivedFeedbackLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. For example, it ends in id/progress_bar when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
