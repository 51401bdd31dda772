/*
 * Binds the summary card, which holds a summary text, a title, an edit button, two guidelines, an
 * inner container and an included empty-state section. `inflate` creates the layout and passes its
 * root to `bind`. `bind` looks up each required child in declaration order and throws naming the
 * first one absent. The included section is resolved into a nested
 * `IncludeProfileItemEmptyStateBinding` during the lookup sequence rather than held as a bare
 * view.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileSummaryBinding implements ViewBinding {
  /**
   * The card root, returned by `getRoot` typed as `MaterialCardView`.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final ImageButton editImageButton;

  /**
   * Nested binding wrapping the included empty-state section.
   */
  @NonNull
  public final IncludeProfileItemEmptyStateBinding emptyStateContainer;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView summaryTextView;

  /**
   * Private, so each instance comes from `bind` with every reference already checked non-null.
   */
  private ItemProfileSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentsContainer, @NonNull ImageButton editImageButton,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull TextView nameTextView, @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.editImageButton = editImageButton;
    this.emptyStateContainer = emptyStateContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.nameTextView = nameTextView;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters. A true `attachToParent`
    // requires a non-null parent for the `addView` call.
    View root = inflater.inflate(R.layout.item_profile_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns `id` before its lookup, so a `break` carries the first missing view's id
    // to the exception below.
    missingId: {
      id = R.id.contentsContainer;
      ConstraintLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      // Checked only for presence; the nested `bind` on the next line resolves the included
      // section's inner views.
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // Runs before the guideline and text lookups. An exception from the nested `bind` leaves
      // this method before those later ids are checked.
      IncludeProfileItemEmptyStateBinding binding_emptyStateContainer = IncludeProfileItemEmptyStateBinding.bind(emptyStateContainer);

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

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      // Requires the root to be a `MaterialCardView`; a root of another type throws
      // `ClassCastException` here.
      return new ItemProfileSummaryBinding((MaterialCardView) rootView, contentsContainer,
          editImageButton, binding_emptyStateContainer, guidelineBegin, guidelineEnd, nameTextView,
          summaryTextView);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
