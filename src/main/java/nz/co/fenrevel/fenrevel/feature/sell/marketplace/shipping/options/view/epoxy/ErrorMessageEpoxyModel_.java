/*
 * Epoxy list model for the shipping error message, bound to a plain View inflated from the
 * marketplace_shipping_error_message layout. It holds no state of its own beyond two optional bind
 * and unbind listeners. Adding it to a controller records its state for debug checks, which are
 * repeated before and after each bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;

public class ErrorMessageEpoxyModel_ extends ErrorMessageEpoxyModel implements GeneratedModel<View>, ErrorMessageEpoxyModelBuilder {
  /**
   * Compared and hashed only by whether it is null, so swapping one listener for another does not
   * change equality.
   */
  private OnModelBoundListener<ErrorMessageEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ErrorMessageEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The add is recorded with debug validation so that later binds can detect the model being
    // changed after it was handed to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, View object, int position) {
    // Checks that nothing changed between the add and this bind; the message names that window if
    // the check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener so that a listener which mutates the model is caught as a change
    // during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ErrorMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorMessageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorMessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ErrorMessageEpoxyModel_ that = (ErrorMessageEpoxyModel_) o;
    // The listeners count only by presence: two models that both have a bound listener are equal
    // even if the listeners differ, while one with and one without are not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 for a present listener and 0 for an absent one, matching the null-only test in
    // equals; for example, with only the bound listener set the result is (super * 31 + 1) * 31 +
    // 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorMessageEpoxyModel_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_shipping_error_message;
  }
}
