/*
 * Binds the education card, whose layout holds a list container, an add button, a show-more
 * toggle, two guidelines and an included empty-state section. `inflate` creates the layout and
 * delegates to `bind`. `bind` resolves each required child in a fixed order and stops at the first
 * one missing. The included section is not stored as a view; it is wrapped in its own
 * `IncludeProfileItemEmptyStateBinding`, so its inner views are resolved by that type's `bind` as
 * part of this one.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileEducationBinding implements ViewBinding {
  /**
   * The card itself; `getRoot` returns it typed as `MaterialCardView`.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addImageButton;

  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final LinearLayout educationsLinearLayout;

  /**
   * Held as a nested binding rather than a view, so callers reach the included views through this
   * field and its root through its `getRoot`.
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
  public final ToggleButton showMoreToggleButton;

  /**
   * Private so that instances come only from `bind`, after each required view has been found.
   */
  private ItemProfileEducationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addImageButton, @NonNull ConstraintLayout contentsContainer,
      @NonNull LinearLayout educationsLinearLayout,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull TextView nameTextView, @NonNull ToggleButton showMoreToggleButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.contentsContainer = contentsContainer;
    this.educationsLinearLayout = educationsLinearLayout;
    this.emptyStateContainer = emptyStateContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.nameTextView = nameTextView;
    this.showMoreToggleButton = showMoreToggleButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. A true
    // `attachToParent` with a null parent makes the `addView` below throw.
    View root = inflater.inflate(R.layout.item_profile_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEducationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On `break`, `id` holds the id of the first lookup that returned null. Checks later in the
    // order never run, so only one missing id is reported per call.
    missingId: {
      id = R.id.addImageButton;
      ImageButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      ConstraintLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.educationsLinearLayout;
      LinearLayout educationsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationsLinearLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      // Looked up as a plain `View` because only its presence is checked here; its typed children
      // are resolved by the nested `bind` on the next line.
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // Runs before `guidelineBegin` and the later lookups. Anything thrown inside the nested
      // `bind` therefore escapes this method before the remaining ids here are checked.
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

      id = R.id.showMoreToggleButton;
      ToggleButton showMoreToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreToggleButton == null) {
        break missingId;
      }

      // All eight lookups passed. The cast requires the root to be a `MaterialCardView` and throws
      // `ClassCastException` for any other root type.
      return new ItemProfileEducationBinding((MaterialCardView) rootView, addImageButton,
          contentsContainer, educationsLinearLayout, binding_emptyStateContainer, guidelineBegin,
          guidelineEnd, nameTextView, showMoreToggleButton);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
