/*
 * Binds the dialog_pay_selector layout: a ConstraintLayout root with annual and hourly radio
 * buttons, a radio group, a number picker, a progress bar and two guidelines. inflate creates the
 * view tree and passes it to bind. bind finds each required child by id in a fixed order, and
 * either returns one object holding all of them or throws an exception naming the first one that
 * is absent.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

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

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class DialogPaySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton annualRadioButton;

  @NonNull
  public final RadioButton hourlyRadioButton;

  @NonNull
  public final Guideline leftGuideline;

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
      @NonNull Guideline leftGuideline, @NonNull RadioGroup mutualExclusionParametersRadiogroup,
      @NonNull NumberPicker payPicker, @NonNull ProgressBar progressBar,
      @NonNull Guideline rightGuideline) {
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
    // The view is inflated with attach set to false, so parent only supplies layout params. The
    // view joins parent through addView when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pay_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // Lookups stop at the first null. With payPicker and progressBar both absent, id still holds
    // R.id.payPicker when the block is left, so only that view is reported.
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

      // The lookup uses the snake_case resource id, while the field uses the camelCase name.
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

      // rootView is cast to ConstraintLayout only here, after all seven child lookups succeed, so
      // a root of another type passes every check and then fails with a ClassCastException.
      return new DialogPaySelectorBinding((ConstraintLayout) rootView, annualRadioButton,
          hourlyRadioButton, leftGuideline, mutualExclusionParametersRadiogroup, payPicker,
          progressBar, rightGuideline);
    }
    // The exception carries the full resource name of the first missing view; for example, the
    // name ends in id/hourlyRadioButton when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
