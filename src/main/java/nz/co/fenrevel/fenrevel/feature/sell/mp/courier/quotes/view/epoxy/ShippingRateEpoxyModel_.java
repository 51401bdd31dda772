/*
 * Describes one shipping rate row for an Epoxy list, holding a ShippingRateViewState and adding
 * Epoxy's change checks around the base model. The controller path is addTo, which records the
 * model's state, then handlePreBind and handlePostBind. Each of those compares the current
 * hashCode against that record and fails with its message if they differ. The setter calls
 * onMutation before writing. equals and hashCode cover rateViewState and whether a bound listener
 * is set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.ShippingRateViewState;

@Instrumented
public class ShippingRateEpoxyModel_ extends ShippingRateEpoxyModel
    implements GeneratedModel<ShippingRateEpoxyModel.Holder>, ShippingRateEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the position. Only whether it is set,
   * not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<ShippingRateEpoxyModel_, ShippingRateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the state that the later validateStateHasNotChangedSinceAdded checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShippingRateEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShippingRateEpoxyModel.Holder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ShippingRateEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ShippingRateEpoxyModel_ rateViewState(ShippingRateViewState rateViewState) {
    onMutation();
    this.rateViewState = rateViewState;
    return this;
  }

  @Override
  public ShippingRateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected ShippingRateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShippingRateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShippingRateEpoxyModel_ that = (ShippingRateEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (rateViewState != null ? !rateViewState.equals(that.rateViewState) : that.rateViewState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with a super hash of 0, a listener set and a state hash of 5, result becomes 31*0+1
    // = 1, then 923521*1+5 = 923526.
    result = 923521 * result + (rateViewState != null ? rateViewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShippingRateEpoxyModel_{" +
        "rateViewState=" + rateViewState +
        "}" + super.toString();
  }
}
