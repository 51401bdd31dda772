/*
 * Wraps BuyNowEpoxyModel with chainable setters for the price view state, the editable flag and
 * two callbacks, plus Epoxy's debug validation and value-based equality. Each setter calls
 * onMutation first, which Epoxy uses to reject changes after the model has been added to a
 * controller, then stores the value and returns this. Equality compares the price state by equals
 * and the editable flag by value, but checks only whether each callback is present. A new lambda
 * alone therefore does not make Epoxy see a changed model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PricesViewState;

@Instrumented
public class BuyNowEpoxyModel_ extends BuyNowEpoxyModel implements GeneratedModel<BuyNowEpoxyModel.Holder>, BuyNowEpoxyModelBuilder {
  private OnModelBoundListener<BuyNowEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model is registered first; with debug validation on, it
    // records the hash that the later checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws with this message if the hash has changed since the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public BuyNowEpoxyModel_ onBuyNowActionChecked(
      Function1<? super Boolean, Unit> onBuyNowActionChecked) {
    onMutation();
    // Assigned straight to the field rather than through a parent setter, unlike the price state
    // and editable flag.
    this.onBuyNowActionChecked = onBuyNowActionChecked;
    return this;
  }

  @Override
  public BuyNowEpoxyModel_ onBuyNowPriceChanged(
      Function1<? super String, Unit> onBuyNowPriceChanged) {
    onMutation();
    this.onBuyNowPriceChanged = onBuyNowPriceChanged;
    return this;
  }

  @Override
  public BuyNowEpoxyModel_ pricesViewState(PricesViewState pricesViewState) {
    onMutation();
    // Goes through the parent setter; a null state is allowed, and equals and hashCode treat it as
    // a distinct value.
    super.setPricesViewState(pricesViewState);
    return this;
  }

  @Override
  public BuyNowEpoxyModel_ isBuyNowEditable(boolean isBuyNowEditable) {
    onMutation();
    super.setBuyNowEditable(isBuyNowEditable);
    return this;
  }

  @Override
  public boolean isBuyNowEditable() {
    return super.isBuyNowEditable();
  }

  @Override
  public BuyNowEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Implements the builder's id(CharSequence) and narrows the return type so chaining keeps the
   * concrete type.
   */
  public BuyNowEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BuyNowEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BuyNowEpoxyModel_ that = (BuyNowEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Compares only whether each callback is null; two different non-null lambdas count as equal.
    if ((onBuyNowActionChecked == null) != (that.onBuyNowActionChecked == null)) {
      return false;
    }
    if ((onBuyNowPriceChanged == null) != (that.onBuyNowPriceChanged == null)) {
      return false;
    }
    // Null-safe comparison: both null match, otherwise PricesViewState.equals decides.
    if (getPricesViewState() != null ? !getPricesViewState().equals(that.getPricesViewState()) : that.getPricesViewState() != null) {
      return false;
    }
    if (isBuyNowEditable() != that.isBuyNowEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three unused listener slots each contribute 0, folding into 31^4
    result = 923521 * result + (onBuyNowActionChecked != null ? 1 : 0);
    result = 31 * result + (onBuyNowPriceChanged != null ? 1 : 0);
    // Mirrors equals field by field, so equal models hash alike; a null state contributes 0, and
    // the editable flag adds 1 when true.
    result = 31 * result + (getPricesViewState() != null ? getPricesViewState().hashCode() : 0);
    result = 31 * result + (isBuyNowEditable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out both callbacks and appends the parent's toString after the closing brace.
    return "BuyNowEpoxyModel_{"
        + "pricesViewState=" + getPricesViewState()
        + ", isBuyNowEditable=" + isBuyNowEditable()
        + "}"
        + super.toString();
  }
}
