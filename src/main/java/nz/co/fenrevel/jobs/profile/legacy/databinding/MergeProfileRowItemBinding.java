/*
 * Gathers the views of one row layout into a single object of typed, non-null fields, so callers
 * do not repeat id lookups. inflate adds the layout's views to a caller-supplied parent and then
 * passes that parent to bind. The binding's root is therefore the parent itself, not a new view.
 * bind looks up every required id beneath the root in a fixed order. It either builds the binding
 * with all of them or throws on the first one it cannot find.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.DrawableCompatTextView;
import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class MergeProfileRowItemBinding implements ViewBinding {
  /**
   * Holds the view handed to bind. After inflate this is the parent that was passed in, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateRangeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final DrawableCompatTextView documentTextView;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MergeProfileRowItemBinding(@NonNull View rootView, @NonNull TextView dateRangeTextView,
      @NonNull TextView descriptionTextView, @NonNull DrawableCompatTextView documentTextView,
      @NonNull ImageButton editImageButton, @NonNull Guideline guidelineBegin,
      @NonNull Guideline guidelineEnd, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateRangeTextView = dateRangeTextView;
    this.descriptionTextView = descriptionTextView;
    this.documentTextView = documentTextView;
    this.editImageButton = editImageButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached to it and it becomes the root
    // that bind searches. A null parent is rejected up front, with the argument name as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent and returns
    // parent. The return value is ignored and parent is bound next.
    inflater.inflate(R.layout.merge_profile_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeProfileRowItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. For example,
    // if documentTextView is absent, id stays at R.id.documentTextView, the five later lookups
    // never run, and the message names that id. Reordering the lookups changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.dateRangeTextView;
      TextView dateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.documentTextView;
      DrawableCompatTextView documentTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTextView == null) {
        break missingId;
      }

      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MergeProfileRowItemBinding(rootView, dateRangeTextView, descriptionTextView,
          documentTextView, editImageButton, guidelineBegin, guidelineEnd, subTitleTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
