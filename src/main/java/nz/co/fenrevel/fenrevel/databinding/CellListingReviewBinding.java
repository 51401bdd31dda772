/*
 * Gives typed access to the views of the cell_listing_review layout, a RelativeLayout-rooted cell
 * with username, date, review text, smiley image and feedback fields. inflate builds the view tree
 * and passes its root to bind. bind finds each required view by id in a fixed order and reuses the
 * root as layoutReviewItemCell. It wraps the response divider in a nested CellDividerBinding
 * before calling the private constructor.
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

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewReviewSmiley;

  @NonNull
  public final LinearLayout layoutMemberName;

  @NonNull
  public final LinearLayout layoutReviewCardInternal;

  /**
   * Same object as rootView and getRoot(), taken from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutReviewItemCell;

  /**
   * Kept as a plain View, whereas listingReviewResponseDivider below is an included layout exposed
   * through its own binding.
   */
  @NonNull
  public final View listingReviewDivider;

  @NonNull
  public final CellDividerBinding listingReviewResponseDivider;

  @NonNull
  public final TextView textViewFeedbackResponse;

  @NonNull
  public final TextView textViewFeedbackText;

  @NonNull
  public final TextView textViewReviewDate;

  @NonNull
  public final TextView textViewReviewText;

  @NonNull
  public final TextView textViewReviewUsername;

  private CellListingReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewReviewSmiley, @NonNull LinearLayout layoutMemberName,
      @NonNull LinearLayout layoutReviewCardInternal, @NonNull RelativeLayout layoutReviewItemCell,
      @NonNull View listingReviewDivider, @NonNull CellDividerBinding listingReviewResponseDivider,
      @NonNull TextView textViewFeedbackResponse, @NonNull TextView textViewFeedbackText,
      @NonNull TextView textViewReviewDate, @NonNull TextView textViewReviewText,
      @NonNull TextView textViewReviewUsername) {
    this.rootView = rootView;
    this.imageViewReviewSmiley = imageViewReviewSmiley;
    this.layoutMemberName = layoutMemberName;
    this.layoutReviewCardInternal = layoutReviewCardInternal;
    this.layoutReviewItemCell = layoutReviewItemCell;
    this.listingReviewDivider = listingReviewDivider;
    this.listingReviewResponseDivider = listingReviewResponseDivider;
    this.textViewFeedbackResponse = textViewFeedbackResponse;
    this.textViewFeedbackText = textViewFeedbackText;
    this.textViewReviewDate = textViewReviewDate;
    this.textViewReviewText = textViewReviewText;
    this.textViewReviewUsername = textViewReviewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached and, if requested, added to parent afterwards, so parent must
   * then be non-null. In every case bind runs on the new root, and any failure there propagates to
   * the caller.
   */
  @NonNull
  public static CellListingReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all ten lookups find a view; otherwise it throws, so callers never see a
   * partly filled binding.
   */
  @NonNull
  public static CellListingReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on any break, it names the view that was not
      // found.
      id = R.id.imageViewReviewSmiley;
      ImageView imageViewReviewSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReviewSmiley == null) {
        break missingId;
      }

      id = R.id.layout_member_name;
      LinearLayout layoutMemberName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberName == null) {
        break missingId;
      }

      id = R.id.layoutReviewCardInternal;
      LinearLayout layoutReviewCardInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewCardInternal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the first
      // three lookups have succeeded.
      RelativeLayout layoutReviewItemCell = (RelativeLayout) rootView;

      id = R.id.listingReviewDivider;
      View listingReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (listingReviewDivider == null) {
        break missingId;
      }

      id = R.id.listingReviewResponseDivider;
      View listingReviewResponseDivider = ViewBindings.findChildViewById(rootView, id);
      if (listingReviewResponseDivider == null) {
        break missingId;
      }
      // The found view is handed to CellDividerBinding.bind, whose result becomes the field; a
      // failure inside that call propagates out of this bind.
      CellDividerBinding binding_listingReviewResponseDivider = CellDividerBinding.bind(listingReviewResponseDivider);

      id = R.id.textViewFeedbackResponse;
      TextView textViewFeedbackResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackResponse == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackText;
      TextView textViewFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackText == null) {
        break missingId;
      }

      id = R.id.textViewReviewDate;
      TextView textViewReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewDate == null) {
        break missingId;
      }

      id = R.id.textViewReviewText;
      TextView textViewReviewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewText == null) {
        break missingId;
      }

      id = R.id.textViewReviewUsername;
      TextView textViewReviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewUsername == null) {
        break missingId;
      }

      return new CellListingReviewBinding((RelativeLayout) rootView, imageViewReviewSmiley,
          layoutMemberName, layoutReviewCardInternal, layoutReviewItemCell, listingReviewDivider,
          binding_listingReviewResponseDivider, textViewFeedbackResponse, textViewFeedbackText,
          textViewReviewDate, textViewReviewText, textViewReviewUsername);
    }
    // Example: a layout that lacks textViewReviewDate passes the first seven checks and breaks
    // with id equal to R.id.textViewReviewDate. The thrown message then ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
