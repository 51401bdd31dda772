/*
 * Binds a MaterialCardView root to its children: an add button, a contents ConstraintLayout, a
 * LinearLayout, two guidelines, a name TextView, a show-more ToggleButton and a nested empty-state
 * container. inflate builds the layout and hands it to bind, and bind checks each ID in a fixed
 * order, throwing a NullPointerException that names the first one missing. The empty-state
 * container is not kept as a View but wrapped at once in its own binding, which callers reach
 * through emptyStateContainer. getRoot returns the card.
 */
package nz.co.fenrevel.jobs.profile.databinding;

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

import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.legacy.databinding.IncludeProfileItemEmptyStateBinding;

public final class ItemProfileExperiencesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addImageButton;

  @NonNull
  public final ConstraintLayout contentsContainer;

  /**
   * Built in bind from the view found under R.id.emptyStateContainer rather than stored as a plain
   * view field.
   */
  @NonNull
  public final IncludeProfileItemEmptyStateBinding emptyStateContainer;

  @NonNull
  public final LinearLayout experiencesLinearLayout;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ToggleButton showMoreToggleButton;

  private ItemProfileExperiencesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addImageButton, @NonNull ConstraintLayout contentsContainer,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer,
      @NonNull LinearLayout experiencesLinearLayout, @NonNull Guideline guidelineBegin,
      @NonNull Guideline guidelineEnd, @NonNull TextView nameTextView,
      @NonNull ToggleButton showMoreToggleButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.contentsContainer = contentsContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.experiencesLinearLayout = experiencesLinearLayout;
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
  public static ItemProfileExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, with parent only shaping its
    // layout params; the manual addView keeps attaching optional while bind still gets the card.
    View root = inflater.inflate(R.layout.item_profile_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileExperiencesBinding bind(@NonNull View rootView) {
    int id;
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

      // Found as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next step.
      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // Runs as soon as the container is found and before the later lookups, so it executes even
      // when a later view turns out missing; whatever it throws is not routed through the
      // missingId block.
      IncludeProfileItemEmptyStateBinding binding_emptyStateContainer = IncludeProfileItemEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.experiencesLinearLayout;
      LinearLayout experiencesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (experiencesLinearLayout == null) {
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

      // The nested binding, not the container View, goes to the constructor; the cast to
      // MaterialCardView runs only after all eight lookups pass.
      return new ItemProfileExperiencesBinding((MaterialCardView) rootView, addImageButton,
          contentsContainer, binding_emptyStateContainer, experiencesLinearLayout, guidelineBegin,
          guidelineEnd, nameTextView, showMoreToggleButton);
    }
    // For example, if guidelineEnd is missing, the first five lookups and the nested bind have
    // already run, id holds R.id.guidelineEnd, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
