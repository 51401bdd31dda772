/*
 * Binds a LinearLayout holding two MaterialButtons found by id. bind checks addResultsButton first
 * and then recalculateButton, and throws a NullPointerException naming the first one absent;
 * otherwise it returns a binding built from the root and both buttons.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCourierQuotesActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addResultsButton;

  @NonNull
  public final MaterialButton recalculateButton;

  private MarketplaceCourierQuotesActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addResultsButton, @NonNull MaterialButton recalculateButton) {
    this.rootView = rootView;
    this.addResultsButton = addResultsButton;
    this.recalculateButton = recalculateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierQuotesActionBinding bind(@NonNull View rootView) {
    int id;
    // If addResultsButton is missing, recalculateButton is never searched for, and the message
    // names addResultsButton even when both are absent.
    missingId: {
      id = R.id.addResultsButton;
      MaterialButton addResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (addResultsButton == null) {
        break missingId;
      }

      id = R.id.recalculateButton;
      MaterialButton recalculateButton = ViewBindings.findChildViewById(rootView, id);
      if (recalculateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though both
      // buttons were found.
      return new MarketplaceCourierQuotesActionBinding((LinearLayout) rootView, addResultsButton,
          recalculateButton);
    }
    // The resource name comes from the id left in id, of the form package:id/recalculateButton
    // when only the second button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
