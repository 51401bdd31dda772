/*
 * Epoxy row model for one editable shipping cost, built from a ShippingCostViewState and three
 * callbacks. Each setter calls onMutation before writing, so a change after the model joins a
 * controller is flagged. The bind hooks check state against the record taken in addTo. Equality
 * uses the view state's own equals but only the null-ness of each callback. As a result, Epoxy
 * rebinds a row when its state changes, not when new lambdas arrive.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostViewState;

@Instrumented
public class ShippingCostEpoxyModel_ extends ShippingCostEpoxyModel implements GeneratedModel<ShippingCostEpoxyModel.ShippingCostViewHolder>, ShippingCostEpoxyModelBuilder {
  private OnModelBoundListener<ShippingCostEpoxyModel_, ShippingCostEpoxyModel.ShippingCostViewHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the post-add state that handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ShippingCostEpoxyModel.ShippingCostViewHolder object, final int position) {
    // Fails if a setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShippingCostEpoxyModel.ShippingCostViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Comes after the listener so that anything it or the bind changed is detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ShippingCostEpoxyModel.ShippingCostViewHolder object) {
    super.unbind(object);
  }

  @Override
  public ShippingCostEpoxyModel_ viewState(ShippingCostViewState viewState) {
    onMutation();
    // onMutation runs first so a late state change is rejected rather than silently shown.
    this.viewState = viewState;
    return this;
  }

  @Override
  public ShippingCostEpoxyModel_ onRemove(Function1<? super String, Unit> onRemove) {
    onMutation();
    this.onRemove = onRemove;
    return this;
  }

  @Override
  public ShippingCostEpoxyModel_ onCostChange(
      Function2<? super String, ? super String, Unit> onCostChange) {
    onMutation();
    this.onCostChange = onCostChange;
    return this;
  }

  @Override
  public ShippingCostEpoxyModel_ onDescriptionChange(
      Function2<? super String, ? super String, Unit> onDescriptionChange) {
    onMutation();
    this.onDescriptionChange = onDescriptionChange;
    return this;
  }

  @Override
  public ShippingCostEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ShippingCostEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShippingCostEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShippingCostEpoxyModel_ that = (ShippingCostEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null view states are equal, and one null against a non-null is
    // not.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    // Callbacks are compared by presence only, since distinct lambdas never compare equal.
    if ((onRemove == null) != (that.onRemove == null)) {
      return false;
    }
    if ((onCostChange == null) != (that.onCostChange == null)) {
      return false;
    }
    if ((onDescriptionChange == null) != (that.onDescriptionChange == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (onRemove != null ? 1 : 0);
    result = 31 * result + (onCostChange != null ? 1 : 0);
    result = 31 * result + (onDescriptionChange != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only viewState is printed, because the callbacks carry no readable content.
    return "ShippingCostEpoxyModel_{"
        + "viewState=" + viewState
        + "}"
        + super.toString();
  }
}
