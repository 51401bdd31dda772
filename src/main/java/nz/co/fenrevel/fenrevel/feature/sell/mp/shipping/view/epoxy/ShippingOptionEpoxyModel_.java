/*
 * Holds the Epoxy model for one shipping option row: its view state, divider flag and selection
 * callback. Each setter calls onMutation() first, so Epoxy can reject edits made after the model
 * was added to a controller. addTo records the hash that the bind hooks later compare against.
 * equals and hashCode use the view state by value and the callback and bound listener only by
 * null-ness, so a new lambda alone does not make Epoxy treat the row as changed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OptionViewState;

@Instrumented
public class ShippingOptionEpoxyModel_ extends ShippingOptionEpoxyModel implements GeneratedModel<ShippingOptionEpoxyModel.Holder>, ShippingOptionEpoxyModelBuilder {
  private OnModelBoundListener<ShippingOptionEpoxyModel_, ShippingOptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hashCode so the bind checks can tell whether the model changed
    // afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ShippingOptionEpoxyModel.Holder object, final int position) {
    // Throws if the view state, divider flag or callback presence changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShippingOptionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the post-bind check, so edits made in the listener are caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ShippingOptionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ShippingOptionEpoxyModel_ onOptionSelected(
      Function1<? super ShippingOptionType, Unit> onOptionSelected) {
    onMutation();
    this.onOptionSelected = onOptionSelected;
    return this;
  }

  @Override
  public ShippingOptionEpoxyModel_ optionViewState(OptionViewState optionViewState) {
    onMutation();
    // Stored by reference, so the row's content equality rests on OptionViewState.equals.
    this.optionViewState = optionViewState;
    return this;
  }

  @Override
  public ShippingOptionEpoxyModel_ showDivider(boolean showDivider) {
    onMutation();
    // Goes through the superclass setter, unlike the two directly assigned fields.
    super.setShowDivider(showDivider);
    return this;
  }

  @Override
  public ShippingOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes every number to the superclass, for example id(3, 7) keys the row by both values.
   */
  public ShippingOptionEpoxyModel_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  protected ShippingOptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ShippingOptionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShippingOptionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ShippingOptionEpoxyModel_ that = (ShippingOptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onOptionSelected == null) != (that.onOptionSelected == null)) {
      return false;
    }
    // Two rows differ here whenever their view states are unequal, even if every other field
    // matches.
    if (optionViewState != null ? !optionViewState.equals(that.optionViewState) : that.optionViewState != null) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a super hash of 0, no bound listener, a callback set, a null view state
    // and the divider shown, result goes 0, 0, 1, 31, 962.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power
    result = 923521 * result + (onOptionSelected != null ? 1 : 0);
    result = 31 * result + (optionViewState != null ? optionViewState.hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and bound listener are omitted, and the superclass's own string is appended at
    // the end.
    return "ShippingOptionEpoxyModel_{" +
        "optionViewState=" + optionViewState +
        ", showDivider=" + getShowDivider() +
        "}" + super.toString();
  }
}
