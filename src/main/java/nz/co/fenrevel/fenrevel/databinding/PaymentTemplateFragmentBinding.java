/*
 * Binds a FrameLayout screen that holds a progress bar and two included sub-layouts, each exposed
 * as its own binding rather than as a plain view. bind finds the included roots by id and passes
 * each to the nested binding's bind, which resolves that sub-layout's own views. A missing view at
 * either level ends in a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class PaymentTemplateFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, so its views are reached as mainLayout.fieldName and its root through
   * mainLayout.getRoot().
   */
  @NonNull
  public final PaymentTemplateMainBinding mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PaymentTemplateTutorialBinding tutorialLayout;

  private PaymentTemplateFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentTemplateMainBinding mainLayout, @NonNull ProgressBar progressBar,
      @NonNull PaymentTemplateTutorialBinding tutorialLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTemplateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own exception for a view missing inside the
      // sub-layout. That error therefore appears before progressBar or tutorialLayout are checked.
      PaymentTemplateMainBinding binding_mainLayout = PaymentTemplateMainBinding.bind(mainLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tutorialLayout;
      View tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }
      PaymentTemplateTutorialBinding binding_tutorialLayout = PaymentTemplateTutorialBinding.bind(tutorialLayout);

      return new PaymentTemplateFragmentBinding((FrameLayout) rootView, binding_mainLayout,
          progressBar, binding_tutorialLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
