/*
 * Holds typed references to the twenty child views of a profile experience form whose root is a
 * ConstraintLayout, so callers can use fields instead of repeated lookups. The static bind method
 * looks up each child by its resource ID under a given root view, in a fixed order. It stops at
 * the first child not found and throws a NullPointerException naming that ID's resource name. When
 * every lookup succeeds, it casts the root to ConstraintLayout and passes all references to the
 * private constructor, so an instance exists only with every field non-null, and getRoot returns
 * that root.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.widget.ScrollEditText;
import nz.co.fenrevel.jobs.profile.widget.SelectorButton;

public final class IncludeProfileExperienceBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView companyAutoCompleteTextView;

  @NonNull
  public final AutoCompleteTextView countryAutoCompleteTextView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final ScrollEditText descriptionEditText;

  @NonNull
  public final ImageView descriptionImageView;

  @NonNull
  public final SelectorButton endDateButtonSelector;

  @NonNull
  public final TextView endDateErrorTextView;

  @NonNull
  public final Switch endDateSwitch;

  @NonNull
  public final ImageView experienceImageView;

  @NonNull
  public final EditText jobTitleEditText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final SelectorButton locationButtonSelector;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final TextView regionDistrictErrorTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SelectorButton startDateButtonSelector;

  @NonNull
  public final TextView startDateErrorTextView;

  @NonNull
  public final View titleSeparator;

  private IncludeProfileExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView companyAutoCompleteTextView,
      @NonNull AutoCompleteTextView countryAutoCompleteTextView, @NonNull ImageView dateImageView,
      @NonNull View dateSeparator, @NonNull ScrollEditText descriptionEditText,
      @NonNull ImageView descriptionImageView, @NonNull SelectorButton endDateButtonSelector,
      @NonNull TextView endDateErrorTextView, @NonNull Switch endDateSwitch,
      @NonNull ImageView experienceImageView, @NonNull EditText jobTitleEditText,
      @NonNull Guideline leftGuideline, @NonNull SelectorButton locationButtonSelector,
      @NonNull ImageView locationImageView, @NonNull View locationSeparator,
      @NonNull TextView regionDistrictErrorTextView, @NonNull Guideline rightGuideline,
      @NonNull SelectorButton startDateButtonSelector, @NonNull TextView startDateErrorTextView,
      @NonNull View titleSeparator) {
    this.rootView = rootView;
    this.companyAutoCompleteTextView = companyAutoCompleteTextView;
    this.countryAutoCompleteTextView = countryAutoCompleteTextView;
    this.dateImageView = dateImageView;
    this.dateSeparator = dateSeparator;
    this.descriptionEditText = descriptionEditText;
    this.descriptionImageView = descriptionImageView;
    this.endDateButtonSelector = endDateButtonSelector;
    this.endDateErrorTextView = endDateErrorTextView;
    this.endDateSwitch = endDateSwitch;
    this.experienceImageView = experienceImageView;
    this.jobTitleEditText = jobTitleEditText;
    this.leftGuideline = leftGuideline;
    this.locationButtonSelector = locationButtonSelector;
    this.locationImageView = locationImageView;
    this.locationSeparator = locationSeparator;
    this.regionDistrictErrorTextView = regionDistrictErrorTextView;
    this.rightGuideline = rightGuideline;
    this.startDateButtonSelector = startDateButtonSelector;
    this.startDateErrorTextView = startDateErrorTextView;
    this.titleSeparator = titleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate counterpart is offered here, so the caller must pass an already inflated view whose
   * children carry all twenty IDs. Lookups go through ViewBindings.findChildViewById, which
   * searches below rootView, so rootView's own ID is not among those matched. The order of the
   * steps below decides which ID is reported when several are missing: only the first one met is
   * named.
   */
  @NonNull
  public static IncludeProfileExperienceBinding bind(@NonNull View rootView) {
    // Set before each lookup and never after it, so at any break it still holds the ID of the view
    // that was not found; the error path reads it for that reason.
    int id;
    // Every check breaks out of this labelled block on null, and the last statement inside
    // returns, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.companyAutoCompleteTextView;
      AutoCompleteTextView companyAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.countryAutoCompleteTextView;
      AutoCompleteTextView countryAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      // findChildViewById is generic and the result is typed by this assignment, so a view of some
      // other class under this ID fails here with ClassCastException instead of taking the
      // missing-ID path; the same holds for every typed lookup.
      ScrollEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionImageView;
      ImageView descriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageView == null) {
        break missingId;
      }

      id = R.id.endDateButtonSelector;
      SelectorButton endDateButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (endDateButtonSelector == null) {
        break missingId;
      }

      id = R.id.endDateErrorTextView;
      TextView endDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.endDateSwitch;
      Switch endDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endDateSwitch == null) {
        break missingId;
      }

      id = R.id.experienceImageView;
      ImageView experienceImageView = ViewBindings.findChildViewById(rootView, id);
      if (experienceImageView == null) {
        break missingId;
      }

      id = R.id.jobTitleEditText;
      EditText jobTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // Guidelines are looked up like any other view, so the layout must give both guidelines
      // these IDs even though guidelines only serve to position other views.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.locationButtonSelector;
      SelectorButton locationButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonSelector == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.regionDistrictErrorTextView;
      TextView regionDistrictErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionDistrictErrorTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.startDateButtonSelector;
      SelectorButton startDateButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (startDateButtonSelector == null) {
        break missingId;
      }

      id = R.id.startDateErrorTextView;
      TextView startDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of any other type still goes through
      // all twenty lookups before failing with ClassCastException.
      return new IncludeProfileExperienceBinding((ConstraintLayout) rootView,
          companyAutoCompleteTextView, countryAutoCompleteTextView, dateImageView, dateSeparator,
          descriptionEditText, descriptionImageView, endDateButtonSelector, endDateErrorTextView,
          endDateSwitch, experienceImageView, jobTitleEditText, leftGuideline, locationButtonSelector,
          locationImageView, locationSeparator, regionDistrictErrorTextView, rightGuideline,
          startDateButtonSelector, startDateErrorTextView, titleSeparator);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // for example, if only titleSeparator is missing, the nineteen earlier lookups pass and id
    // here is R.id.titleSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers get no compile-time
    // prompt to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
