/*
 * Binds the skills card, which holds an add button, a chip group, two guidelines, a title and an
 * included empty-state section. `inflate` creates the layout and passes its root to `bind`. `bind`
 * resolves the required children one by one and throws on the first missing id; otherwise it
 * returns an immutable holder. The included section is kept as a nested
 * `IncludeProfileItemEmptyStateBinding`, whose own `bind` runs partway through this lookup
 * sequence.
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
import com.google.android.material.chip.ChipGroup;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileSkillsBinding implements ViewBinding {
  /**
   * The card root; `getRoot` returns it as a `MaterialCardView`.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addImageButton;

  @NonNull
  public final ConstraintLayout contentsContainer;

  /**
   * Nested binding for the included empty-state section. Its views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final IncludeProfileItemEmptyStateBinding emptyStateContainer;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameTextView;

  /**
   * The chip group that holds the skill chips.
   */
  @NonNull
  public final ChipGroup skillsChipGroup;

  /**
   * Called only from `bind`, once every lookup has returned non-null.
   */
  private ItemProfileSkillsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addImageButton, @NonNull ConstraintLayout contentsContainer,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull TextView nameTextView, @NonNull ChipGroup skillsChipGroup) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.contentsContainer = contentsContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.nameTextView = nameTextView;
    this.skillsChipGroup = skillsChipGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attachment happens through `addView`,
    // which requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_profile_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSkillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On `break`, `id` identifies the first required view not found; the check order decides which
    // id is reported when several are absent.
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

      id = R.id.emptyStateContainer;
      // Only presence is checked here. The typed views inside the included section are resolved by
      // the nested `bind` just below.
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // Runs before the guideline, title and chip group lookups, so a failure inside the included
      // section stops this method before those ids are checked.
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

      id = R.id.skillsChipGroup;
      ChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      // The cast needs the root to be a `MaterialCardView`; any other type throws
      // `ClassCastException` here after all lookups succeeded.
      return new ItemProfileSkillsBinding((MaterialCardView) rootView, addImageButton,
          contentsContainer, binding_emptyStateContainer, guidelineBegin, guidelineEnd, nameTextView,
          skillsChipGroup);
    }
    // Reached only after a `break`. Looks up the readable resource name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
