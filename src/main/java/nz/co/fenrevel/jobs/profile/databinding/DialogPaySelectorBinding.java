/*
 * Binds the dialog_pay_selector layout, a ConstraintLayout root holding a pay NumberPicker, annual
 * and hourly radio buttons in a radio group, a progress bar and left and right guidelines. inflate
 * builds the tree and hands the root to bind. bind fetches each required child by id and returns a
 * binding with all of them, or throws an error naming the first id it could not find. Callers
 * reach the root with getRoot and the children through the public final fields.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;

public final class DialogPaySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton annualRadioButton;

  @NonNull
  public final RadioButton hourlyRadioButton;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * Mapped from the snake_case id mutual_exclusion_parameters_radiogroup, and the field name is
   * its camel-case form.
   */
  @NonNull
  public final RadioGroup mutualExclusionParametersRadiogroup;

  @NonNull
  public final NumberPicker payPicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  private DialogPaySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton annualRadioButton, @NonNull RadioButton hourlyRadioButton,
      @NonNull Guideline leftGuideline,
      @NonNull RadioGroup mutualExclusionParametersRadiogroup, @NonNull NumberPicker payPicker,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.annualRadioButton = annualRadioButton;
    this.hourlyRadioButton = hourlyRadioButton;
    this.leftGuideline = leftGuideline;
    this.mutualExclusionParametersRadiogroup = mutualExclusionParametersRadiogroup;
    this.payPicker = payPicker;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root itself because attachToRoot is false, and parent only
    // supplies layout params here. attachToParent set to true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_pay_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if payPicker were
    // absent, the four checks before it would pass, id would equal R.id.payPicker, and control
    // would skip the return and reach the error path.
    missingId: {
      id = R.id.annualRadioButton;
      RadioButton annualRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (annualRadioButton == null) {
        break missingId;
      }

      id = R.id.hourlyRadioButton;
      RadioButton hourlyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRadioButton == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mutual_exclusion_parameters_radiogroup;
      RadioGroup mutualExclusionParametersRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (mutualExclusionParametersRadiogroup == null) {
        break missingId;
      }

      id = R.id.payPicker;
      NumberPicker payPicker = ViewBindings.findChildViewById(rootView, id);
      if (payPicker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child has been found.
      return new DialogPaySelectorBinding((ConstraintLayout) rootView, annualRadioButton,
          hourlyRadioButton, leftGuideline, mutualExclusionParametersRadiogroup, payPicker,
          progressBar, rightGuideline);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
