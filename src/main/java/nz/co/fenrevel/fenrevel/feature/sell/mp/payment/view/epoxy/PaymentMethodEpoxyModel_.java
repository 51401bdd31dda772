/*
 * Builds the row model for one payment method from its view state and an option callback that
 * takes an Integer, with chainable setters and id overloads. Each setter records the change
 * through onMutation before it writes the base class field. addTo and the two bind hooks then keep
 * the model unchanged from registration to the end of binding by comparing hashCode. The view
 * state counts by value in equals and hashCode, and the callback counts only by whether it is set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentMethodViewState;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.R;

/**
 * Generated-form model of PaymentMethodEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PaymentMethodEpoxyModel_ extends PaymentMethodEpoxyModel implements GeneratedModel<PaymentMethodEpoxyModel.Holder> {
  private OnModelBoundListener<PaymentMethodEpoxyModel_, PaymentMethodEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first, so the debug check takes the hash of the model as registered.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentMethodEpoxyModel.Holder object, final int position) {
    // Fails if the hash differs from the one taken at add time, for example when methodViewState
    // is replaced after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaymentMethodEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made during binding is caught with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PaymentMethodEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public PaymentMethodEpoxyModel_ methodViewState(PaymentMethodViewState methodViewState) {
    onMutation();
    super.methodViewState = methodViewState;
    return this;
  }

  public PaymentMethodEpoxyModel_ onOptionSelected(Function1<Integer, Unit> onOptionSelected) {
    onMutation();
    super.onOptionSelected = onOptionSelected;
    return this;
  }

  @Override
  public PaymentMethodEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentMethodEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Overridden, like the other id overloads, only so the chain keeps this class's type.
   */
  @Override
  public PaymentMethodEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout that every instance inflates unless a layout is set on the model itself.
    return R.layout.marketplace_sell_payment_method;
  }

  @Override
  protected PaymentMethodEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new PaymentMethodEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentMethodEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentMethodEpoxyModel_ that = (PaymentMethodEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Uses the view state's own equals, so a new but equal state object does not make the row
    // differ. A null state equals only a null state.
    if (this.methodViewState != null ? !this.methodViewState.equals(that.methodViewState) : that.methodViewState != null) {
      return false;
    }
    // The callback counts only by nullness, so a fresh lambda alone does not make the row differ.
    if ((this.onOptionSelected == null) != (that.onOptionSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a base hash of 0, no listener, a view state hash of 5 and a set callback,
    // the result runs 0, 5, then 156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.methodViewState != null ? this.methodViewState.hashCode() : 0);
    result = 31 * result + (this.onOptionSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentMethodEpoxyModel_{" +
        "methodViewState=" + this.methodViewState + ", " + "onOptionSelected=" + this.onOptionSelected +
        "}" + super.toString();
  }
}
