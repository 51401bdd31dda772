/*
 * Binds the views of an already-inflated form layout, with two date selector buttons, their error
 * text views, a switch, an auto-complete field, an edit text, guidelines and separators. The
 * result is one object whose fields are all non-null. Only bind is offered, so the caller passes a
 * view that already contains the layout's views, and that view becomes the root. bind resolves the
 * ids one after another and stops at the first one absent, throwing with its resource name. A
 * binding exists only if every lookup succeeded.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;
import nz.co.fenrevel.jobs.profile.legacy.widget.SelectorButton;

@Instrumented
public final class MergeProfileUpdateEducationBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; the field lookups searched beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final ImageView educationImageView;

  @NonNull
  public final AutoCompleteTextView educationProviderAutoCompleteTextView;

  @NonNull
  public final SelectorButton endDateButtonSelector;

  @NonNull
  public final TextView endDateErrorTextView;

  @NonNull
  public final Switch endDateSwitch;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final EditText qualificationEditText;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator3;

  @NonNull
  public final SelectorButton startDateButtonSelector;

  @NonNull
  public final TextView startDateErrorTextView;

  /**
   * Only bind calls this, after checking each view. Pairs of parameters share a type: two
   * ImageView, two SelectorButton, two error TextView, two Guideline and two separator View. The
   * argument order in bind must match here, because a swapped pair compiles without complaint.
   */
  private MergeProfileUpdateEducationBinding(@NonNull View rootView,
      @NonNull ImageView dateImageView, @NonNull ImageView educationImageView,
      @NonNull AutoCompleteTextView educationProviderAutoCompleteTextView,
      @NonNull SelectorButton endDateButtonSelector, @NonNull TextView endDateErrorTextView,
      @NonNull Switch endDateSwitch, @NonNull Guideline leftGuideline,
      @NonNull EditText qualificationEditText, @NonNull TextView requiredTextView,
      @NonNull Guideline rightGuideline, @NonNull View separator1, @NonNull View separator3,
      @NonNull SelectorButton startDateButtonSelector, @NonNull TextView startDateErrorTextView) {
    this.rootView = rootView;
    this.dateImageView = dateImageView;
    this.educationImageView = educationImageView;
    this.educationProviderAutoCompleteTextView = educationProviderAutoCompleteTextView;
    this.endDateButtonSelector = endDateButtonSelector;
    this.endDateErrorTextView = endDateErrorTextView;
    this.endDateSwitch = endDateSwitch;
    this.leftGuideline = leftGuideline;
    this.qualificationEditText = qualificationEditText;
    this.requiredTextView = requiredTextView;
    this.rightGuideline = rightGuideline;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.startDateButtonSelector = startDateButtonSelector;
    this.startDateErrorTextView = startDateErrorTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileUpdateEducationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can name the view whose lookup broke out.
    int id;
    // Any null lookup jumps past the return to the throw below. Example: if endDateSwitch is
    // absent, dateImageView through endDateErrorTextView are found, id is left at
    // R.id.endDateSwitch, and the last eight lookups are skipped.
    missingId: {
      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.educationImageView;
      ImageView educationImageView = ViewBindings.findChildViewById(rootView, id);
      if (educationImageView == null) {
        break missingId;
      }

      id = R.id.educationProviderAutoCompleteTextView;
      // The result is cast to AutoCompleteTextView at this assignment. A view of an unrelated
      // class under this id throws ClassCastException rather than being reported as missing.
      AutoCompleteTextView educationProviderAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationProviderAutoCompleteTextView == null) {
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
      // Requires android.widget.Switch or a subclass under this id, by the same cast.
      Switch endDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endDateSwitch == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.qualificationEditText;
      EditText qualificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationEditText == null) {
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

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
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

      // Only reached once all fourteen lookups have returned views.
      return new MergeProfileUpdateEducationBinding(rootView, dateImageView, educationImageView,
          educationProviderAutoCompleteTextView, endDateButtonSelector, endDateErrorTextView,
          endDateSwitch, leftGuideline, qualificationEditText, requiredTextView, rightGuideline,
          separator1, separator3, startDateButtonSelector, startDateErrorTextView);
    }
    // Turns the failed numeric id into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
