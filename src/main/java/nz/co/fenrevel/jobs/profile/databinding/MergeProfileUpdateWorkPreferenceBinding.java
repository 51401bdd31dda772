/*
 * Gives typed, final access to the child views of a work-preference layout that has already been
 * inflated under a root view, so callers read fields instead of repeating id lookups. The static
 * bind method is the only way to create an instance. It looks up each required id in a fixed order
 * under the root and either passes every found view to the private constructor or throws, naming
 * the first id it could not find. bind inflates nothing, so the layout must already be attached
 * beneath rootView when it is called, and getRoot later hands back that same root.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import nz.co.fenrevel.common.widget.DrawableCompatTextView;
import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.widget.SelectorButton;

public final class MergeProfileUpdateWorkPreferenceBinding implements ViewBinding {
  /**
   * The view given to bind. It is never looked up by id itself, because
   * ViewBindings.findChildViewById searches only the children of the root and their descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addLocationButton;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final CheckBox contractCheckBox;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final CheckBox fullTimeCheckBox;

  @NonNull
  public final SelectorButton industrySelector;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final FlexboxLayout locationContainer;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final SelectorButton minimumPayButton;

  @NonNull
  public final ImageView noticePeriodImage;

  @NonNull
  public final View noticePeriodSeparator;

  @NonNull
  public final Spinner noticePeriodSpinner;

  @NonNull
  public final CheckBox partTimeCheckBox;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final CheckBox perminantCheckBox;

  @NonNull
  public final ImageView positionTypeImage;

  @NonNull
  public final View requiredSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView rightToWorkErrorTextView;

  @NonNull
  public final RadioButton rightToWorkNoRadioButton;

  @NonNull
  public final RadioGroup rightToWorkRadioGroup;

  @NonNull
  public final Space rightToWorkSpace;

  @NonNull
  public final DrawableCompatTextView rightToWorkTextView;

  @NonNull
  public final RadioButton rightToWorkYesRadioButton;

  @NonNull
  public final View titleSeparator;

  private MergeProfileUpdateWorkPreferenceBinding(@NonNull View rootView,
      @NonNull Button addLocationButton, @NonNull ImageView categoryImage,
      @NonNull CheckBox contractCheckBox, @NonNull View dateSeparator,
      @NonNull CheckBox fullTimeCheckBox, @NonNull SelectorButton industrySelector,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout linearLayout,
      @NonNull Button locationButton, @NonNull FlexboxLayout locationContainer,
      @NonNull ImageView locationImage, @NonNull View locationSeparator,
      @NonNull SelectorButton minimumPayButton, @NonNull ImageView noticePeriodImage,
      @NonNull View noticePeriodSeparator, @NonNull Spinner noticePeriodSpinner,
      @NonNull CheckBox partTimeCheckBox, @NonNull ImageView payImage,
      @NonNull CheckBox perminantCheckBox, @NonNull ImageView positionTypeImage,
      @NonNull View requiredSeparator, @NonNull Guideline rightGuideline,
      @NonNull TextView rightToWorkErrorTextView, @NonNull RadioButton rightToWorkNoRadioButton,
      @NonNull RadioGroup rightToWorkRadioGroup, @NonNull Space rightToWorkSpace,
      @NonNull DrawableCompatTextView rightToWorkTextView,
      @NonNull RadioButton rightToWorkYesRadioButton, @NonNull View titleSeparator) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.categoryImage = categoryImage;
    this.contractCheckBox = contractCheckBox;
    this.dateSeparator = dateSeparator;
    this.fullTimeCheckBox = fullTimeCheckBox;
    this.industrySelector = industrySelector;
    this.leftGuideline = leftGuideline;
    this.linearLayout = linearLayout;
    this.locationButton = locationButton;
    this.locationContainer = locationContainer;
    this.locationImage = locationImage;
    this.locationSeparator = locationSeparator;
    this.minimumPayButton = minimumPayButton;
    this.noticePeriodImage = noticePeriodImage;
    this.noticePeriodSeparator = noticePeriodSeparator;
    this.noticePeriodSpinner = noticePeriodSpinner;
    this.partTimeCheckBox = partTimeCheckBox;
    this.payImage = payImage;
    this.perminantCheckBox = perminantCheckBox;
    this.positionTypeImage = positionTypeImage;
    this.requiredSeparator = requiredSeparator;
    this.rightGuideline = rightGuideline;
    this.rightToWorkErrorTextView = rightToWorkErrorTextView;
    this.rightToWorkNoRadioButton = rightToWorkNoRadioButton;
    this.rightToWorkRadioGroup = rightToWorkRadioGroup;
    this.rightToWorkSpace = rightToWorkSpace;
    this.rightToWorkTextView = rightToWorkTextView;
    this.rightToWorkYesRadioButton = rightToWorkYesRadioButton;
    this.titleSeparator = titleSeparator;
  }

  /**
   * Returns exactly the view passed to bind, not any of the looked-up children.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileUpdateWorkPreferenceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the failure path below still
    // knows which lookup came back empty.
    int id;
    // Each failed lookup breaks out of this block and skips the return at its end. Reaching the
    // code after the block therefore always means some required view was missing.
    missingId: {
      // The lookup order decides which id the error names when several are absent. If both
      // categoryImage and titleSeparator were missing, the break after categoryImage fires first
      // and the message names categoryImage. A root that is not a ViewGroup has no children, so
      // the first lookup already returns null.
      id = R.id.addLocationButton;
      // findChildViewById returns its result through an unchecked generic cast. If the id belongs
      // to a view of some other class, the assignment to this typed local throws
      // ClassCastException instead of breaking out as missing.
      Button addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.contractCheckBox;
      CheckBox contractCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contractCheckBox == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.fullTimeCheckBox;
      CheckBox fullTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.industrySelector;
      // SelectorButton is a project widget, but the lookup is the same: any descendant of rootView
      // carrying this id is accepted if it is of this type.
      SelectorButton industrySelector = ViewBindings.findChildViewById(rootView, id);
      if (industrySelector == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // A ConstraintLayout Guideline is a View, so it is found and checked like the others even
      // though it draws nothing.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationButton;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      FlexboxLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.minimumPayButton;
      SelectorButton minimumPayButton = ViewBindings.findChildViewById(rootView, id);
      if (minimumPayButton == null) {
        break missingId;
      }

      id = R.id.noticePeriodImage;
      ImageView noticePeriodImage = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodImage == null) {
        break missingId;
      }

      id = R.id.noticePeriodSeparator;
      View noticePeriodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodSeparator == null) {
        break missingId;
      }

      id = R.id.noticePeriodSpinner;
      Spinner noticePeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodSpinner == null) {
        break missingId;
      }

      id = R.id.partTimeCheckBox;
      CheckBox partTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (partTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.payImage;
      ImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.perminantCheckBox;
      CheckBox perminantCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (perminantCheckBox == null) {
        break missingId;
      }

      id = R.id.positionTypeImage;
      ImageView positionTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeImage == null) {
        break missingId;
      }

      id = R.id.requiredSeparator;
      View requiredSeparator = ViewBindings.findChildViewById(rootView, id);
      if (requiredSeparator == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rightToWorkErrorTextView;
      TextView rightToWorkErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkErrorTextView == null) {
        break missingId;
      }

      id = R.id.rightToWorkNoRadioButton;
      RadioButton rightToWorkNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkNoRadioButton == null) {
        break missingId;
      }

      id = R.id.rightToWorkRadioGroup;
      RadioGroup rightToWorkRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkRadioGroup == null) {
        break missingId;
      }

      id = R.id.rightToWorkSpace;
      Space rightToWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkSpace == null) {
        break missingId;
      }

      id = R.id.rightToWorkTextView;
      DrawableCompatTextView rightToWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkTextView == null) {
        break missingId;
      }

      id = R.id.rightToWorkYesRadioButton;
      RadioButton rightToWorkYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkYesRadioButton == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, so each constructor
      // argument is known to be present.
      return new MergeProfileUpdateWorkPreferenceBinding(rootView, addLocationButton,
          categoryImage, contractCheckBox, dateSeparator, fullTimeCheckBox, industrySelector,
          leftGuideline, linearLayout, locationButton, locationContainer, locationImage,
          locationSeparator, minimumPayButton, noticePeriodImage, noticePeriodSeparator,
          noticePeriodSpinner, partTimeCheckBox, payImage, perminantCheckBox, positionTypeImage,
          requiredSeparator, rightGuideline, rightToWorkErrorTextView, rightToWorkNoRadioButton,
          rightToWorkRadioGroup, rightToWorkSpace, rightToWorkTextView, rightToWorkYesRadioButton,
          titleSeparator);
    }
    // getResourceName turns the id that failed into its full resource name for the message. If the
    // id cannot be resolved, Resources throws NotFoundException here instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers of bind cannot
    // test the result to detect a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
