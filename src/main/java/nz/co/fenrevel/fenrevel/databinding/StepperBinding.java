/*
 * Binds the stepper layout, a MaterialCardView holding back, next and finish buttons built from
 * FrameLayouts, text views for the next and finish labels, and a StepperProgressBar. inflate
 * produces the tree and hands it to bind, which checks all six children in declaration order
 * before constructing the object. The binding sets no listeners or text itself, so callers attach
 * behaviour to these fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.StepperProgressBar;

public final class StepperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The button fields are FrameLayouts, not Button views, so a matching id on a view of another
   * type fails with a ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout finishButton;

  @NonNull
  public final TextView finishButtonTextview;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView nextButtonTextview;

  @NonNull
  public final StepperProgressBar stepperProgressBar;

  private StepperBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout backButton,
      @NonNull FrameLayout finishButton, @NonNull TextView finishButtonTextview,
      @NonNull FrameLayout nextButton, @NonNull TextView nextButtonTextview,
      @NonNull StepperProgressBar stepperProgressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.finishButtonTextview = finishButtonTextview;
    this.nextButton = nextButton;
    this.nextButtonTextview = nextButtonTextview;
    this.stepperProgressBar = stepperProgressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; the attach flag given to the inflater is always
    // false, and attachment is done with addView when requested.
    View root = inflater.inflate(R.layout.stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the first of the six ids
    // not found, in the order back, finish, finish label, next, next label, progress bar.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      FrameLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_button_textview;
      TextView finishButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonTextview == null) {
        break missingId;
      }

      id = R.id.next_button;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_textview;
      TextView nextButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTextview == null) {
        break missingId;
      }

      id = R.id.stepper_progress_bar;
      StepperProgressBar stepperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepperProgressBar == null) {
        break missingId;
      }

      // The cast of the root requires the bound view to be a MaterialCardView.
      return new StepperBinding((MaterialCardView) rootView, backButton, finishButton,
          finishButtonTextview, nextButton, nextButtonTextview, stepperProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
