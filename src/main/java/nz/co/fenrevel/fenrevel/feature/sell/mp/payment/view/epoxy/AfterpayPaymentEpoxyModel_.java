/*
 * Epoxy model for the Afterpay payment option, adding chainable setters, diff equality and
 * bind-time checks on top of AfterpayPaymentEpoxyModel. Each setter calls onMutation before
 * writing its field and returns this, so a controller can build the row in one chain. After addTo
 * puts the model on a controller, the pre- and post-bind hooks check it again, so a change made
 * after adding is reported rather than shown. equals and hashCode decide whether a rebuilt list
 * must rebind this row.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.ComplexPaymentViewState;

@Instrumented
public class AfterpayPaymentEpoxyModel_ extends AfterpayPaymentEpoxyModel implements GeneratedModel<AfterpayPaymentEpoxyModel.Holder>, AfterpayPaymentEpoxyModelBuilder {
  private OnModelBoundListener<AfterpayPaymentEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Compares against the state recorded when the model was added; the message names the stage at
    // which the rule broke.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener fires first and the model is checked afterwards, so a listener that
    // mutates the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public AfterpayPaymentEpoxyModel_ onOptionSelected(Function1<? super Integer, Unit> onOptionSelected) {
    // onMutation comes before the write, so a model already added to a controller is refused
    // before its state changes.
    onMutation();
    this.onOptionSelected = onOptionSelected;
    return this;
  }

  @Override
  public AfterpayPaymentEpoxyModel_ onUrlSelected(Function1<? super String, Unit> onUrlSelected) {
    onMutation();
    this.onUrlSelected = onUrlSelected;
    return this;
  }

  @Override
  public AfterpayPaymentEpoxyModel_ methodViewState(ComplexPaymentViewState methodViewState) {
    onMutation();
    this.methodViewState = methodViewState;
    return this;
  }

  @Override
  public AfterpayPaymentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AfterpayPaymentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AfterpayPaymentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AfterpayPaymentEpoxyModel_ that = (AfterpayPaymentEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks count only as null or non-null, so two models with different lambdas but the same
    // view state are equal, and the row is not rebound just for a new callback.
    if ((onOptionSelected == null) != (that.onOptionSelected == null)) {
      return false;
    }
    if ((onUrlSelected == null) != (that.onUrlSelected == null)) {
      return false;
    }
    if (methodViewState != null ? !methodViewState.equals(that.methodViewState) : that.methodViewState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three always-empty slots precede this one
    result = 923521 * result + (onOptionSelected != null ? 1 : 0);
    result = 31 * result + (onUrlSelected != null ? 1 : 0);
    result = 31 * result + (methodViewState != null ? methodViewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the view state is printed; the callbacks are left out.
    return "AfterpayPaymentEpoxyModel_{" +
        "methodViewState=" + methodViewState +
        "}" + super.toString();
  }
}
