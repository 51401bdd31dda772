/*
 * Binds the children of a layout whose root the caller supplies. Three included sections become
 * nested binding objects, and the guidelines, separators and label become typed view fields. There
 * is no inflate method, so the caller must already have inflated the layout into some parent and
 * pass that parent to bind, which stores it as a plain View without a cast. bind either returns an
 * instance with every field set or throws an exception that names the first missing id.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;

public final class MergeProfileUpdateExperienceBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as given; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds the nested binding built from the found view rather than the view itself; the included
   * section's own children are reached through it.
   */
  @NonNull
  public final IncludeProfileExperienceBinding experienceContainer;

  @NonNull
  public final IncludeProfilePageHeaderBinding headerContainer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final IncludeProfilePreviousExperienceBinding noExperienceContainer;

  @NonNull
  public final View noExperienceSeparator;

  @NonNull
  public final View requiredSeparator;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final Guideline rightGuideline;

  private MergeProfileUpdateExperienceBinding(@NonNull View rootView,
      @NonNull IncludeProfileExperienceBinding experienceContainer,
      @NonNull IncludeProfilePageHeaderBinding headerContainer, @NonNull Guideline leftGuideline,
      @NonNull IncludeProfilePreviousExperienceBinding noExperienceContainer,
      @NonNull View noExperienceSeparator, @NonNull View requiredSeparator,
      @NonNull TextView requiredTextView, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.experienceContainer = experienceContainer;
    this.headerContainer = headerContainer;
    this.leftGuideline = leftGuideline;
    this.noExperienceContainer = noExperienceContainer;
    this.noExperienceSeparator = noExperienceSeparator;
    this.requiredSeparator = requiredSeparator;
    this.requiredTextView = requiredTextView;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileUpdateExperienceBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw below can report exactly which id was absent.
    int id;
    missingId: {
      id = R.id.experienceContainer;
      View experienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (experienceContainer == null) {
        break missingId;
      }
      IncludeProfileExperienceBinding binding_experienceContainer = IncludeProfileExperienceBinding.bind(experienceContainer);

      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      IncludeProfilePageHeaderBinding binding_headerContainer = IncludeProfilePageHeaderBinding.bind(headerContainer);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.noExperienceContainer;
      View noExperienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (noExperienceContainer == null) {
        break missingId;
      }
      IncludeProfilePreviousExperienceBinding binding_noExperienceContainer = IncludeProfilePreviousExperienceBinding.bind(noExperienceContainer);

      id = R.id.noExperienceSeparator;
      View noExperienceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noExperienceSeparator == null) {
        break missingId;
      }

      id = R.id.requiredSeparator;
      View requiredSeparator = ViewBindings.findChildViewById(rootView, id);
      if (requiredSeparator == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new MergeProfileUpdateExperienceBinding(rootView, binding_experienceContainer,
          binding_headerContainer, leftGuideline, binding_noExperienceContainer,
          noExperienceSeparator, requiredSeparator, requiredTextView, rightGuideline);
    }
    // Example: if experienceContainer and headerContainer are found but leftGuideline is not, id
    // holds R.id.leftGuideline here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
