/*
 * Epoxy row model for the add-shipping-cost item, guarded against changes after it is added.
 * Setters call onMutation before writing, and addTo records the model with debug validation. The
 * pre-bind and post-bind hooks compare current state against that record and fail with the given
 * message if it differs. Equality and hashing only note whether the click callback and bound
 * listener are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class AddShippingCostEpoxyModel_ extends AddShippingCostEpoxyModel implements GeneratedModel<AddShippingCostEpoxyModel.Holder>, AddShippingCostEpoxyModelBuilder {
  private OnModelBoundListener<AddShippingCostEpoxyModel_, AddShippingCostEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state is the one the controller holds, which the
    // bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final AddShippingCostEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddShippingCostEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that mutates the model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AddShippingCostEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public AddShippingCostEpoxyModel_ onClick(Function0<Unit> onClick) {
    // onMutation comes before the write so Epoxy can reject the change if the model is already in
    // a controller.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public AddShippingCostEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AddShippingCostEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected AddShippingCostEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AddShippingCostEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddShippingCostEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddShippingCostEpoxyModel_ that = (AddShippingCostEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only null-ness is compared, so passing a new lambda alone does not make Epoxy treat the row
    // as changed.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, only the empty braces followed by the parent's text.
    return "AddShippingCostEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
