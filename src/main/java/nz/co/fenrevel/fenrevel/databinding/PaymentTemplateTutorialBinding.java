/*
 * Binds the payment template tutorial layout, a ScrollView with learn-more and setup buttons. The
 * enclosing fragment binding calls bind with the view it found under tutorialLayout. bind finds
 * both buttons by id or throws naming the one that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class PaymentTemplateTutorialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final MaterialButton setupButton;

  private PaymentTemplateTutorialBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton learnMoreButton, @NonNull MaterialButton setupButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTemplateTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // learnMoreButton is checked first, so if both buttons are absent the message names it.
    missingId: {
      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.setupButton;
      MaterialButton setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new PaymentTemplateTutorialBinding((ScrollView) rootView, learnMoreButton,
          setupButton);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
