/*
 * Binds one shipping cost row: a LinearLayout root with two InputFieldView inputs, one for the
 * cost and one for its description, and a removeCost image. bind checks the three children in that
 * order and hands them to the private constructor, or throws naming the first one that is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class ItemShippingCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldView costInputFieldView;

  @NonNull
  public final InputFieldView descriptionInputFieldView;

  @NonNull
  public final ImageView removeCost;

  private ItemShippingCostBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView costInputFieldView,
      @NonNull InputFieldView descriptionInputFieldView, @NonNull ImageView removeCost) {
    this.rootView = rootView;
    this.costInputFieldView = costInputFieldView;
    this.descriptionInputFieldView = descriptionInputFieldView;
    this.removeCost = removeCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.costInputFieldView;
      // The lookup result is cast to InputFieldView at this assignment, so a view of another class
      // under this id raises ClassCastException instead of the missing-view error.
      InputFieldView costInputFieldView = ViewBindings.findChildViewById(rootView, id);
      if (costInputFieldView == null) {
        break missingId;
      }

      id = R.id.descriptionInputFieldView;
      InputFieldView descriptionInputFieldView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputFieldView == null) {
        break missingId;
      }

      id = R.id.removeCost;
      ImageView removeCost = ViewBindings.findChildViewById(rootView, id);
      if (removeCost == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast happens only after all three children are
      // found.
      return new ItemShippingCostBinding((LinearLayout) rootView, costInputFieldView,
          descriptionInputFieldView, removeCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
