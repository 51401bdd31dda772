/*
 * Adds the chainable setters from WeightSelectionEpoxyModelBuilder to WeightSelectionEpoxyModel,
 * plus the hooks Epoxy runs when the model is added and bound. Each setter calls onMutation before
 * it stores a value. equals and hashCode use packageId and optionViewState by value, but the
 * callback and the bound listener only by whether they are null. This means a rebuild that
 * supplies a new lambda with the same state does not count as a change.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.WeightViewState;

@Instrumented
public class WeightSelectionEpoxyModel_ extends WeightSelectionEpoxyModel
    implements GeneratedModel<WeightSelectionEpoxyModel.Holder>,
        WeightSelectionEpoxyModelBuilder {
  /**
   * Checked after every bind, and only its presence affects equality and the hash.
   */
  private OnModelBoundListener<WeightSelectionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state on the controller, and the two validate calls below check against
    // that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WeightSelectionEpoxyModel.Holder object, final int position) {
    // Throws with this message and position if the state changed after the model was added but
    // before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WeightSelectionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called before the final validation, so edits the listener makes to the model are still
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WeightSelectionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public WeightSelectionEpoxyModel_ onOptionSelected(
      Function2<? super Long, ? super Long, Unit> onOptionSelected) {
    // onMutation runs before the assignment so that changing a model already added to a controller
    // is flagged.
    onMutation();
    this.onOptionSelected = onOptionSelected;
    return this;
  }

  @Override
  public WeightSelectionEpoxyModel_ packageId(long packageId) {
    onMutation();
    // The id goes through the superclass setter because that class holds the field.
    super.setPackageId(packageId);
    return this;
  }

  @Override
  public WeightSelectionEpoxyModel_ optionViewState(WeightViewState optionViewState) {
    onMutation();
    this.optionViewState = optionViewState;
    return this;
  }

  @Override
  public WeightSelectionEpoxyModel_ id(long id) {
    // Only the return type changes, which keeps the concrete type in a chain of calls.
    super.id(id);
    return this;
  }

  public WeightSelectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected WeightSelectionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new WeightSelectionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WeightSelectionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    WeightSelectionEpoxyModel_ that = (WeightSelectionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only null versus non-null is compared, so two models holding different callbacks can be
    // equal.
    if ((onOptionSelected == null) != (that.onOptionSelected == null)) {
      return false;
    }
    if (getPackageId() != that.getPackageId()) {
      return false;
    }
    if (optionViewState != null ? !optionViewState.equals(that.optionViewState) : that.optionViewState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (onOptionSelected != null ? 1 : 0);
    // XORs the upper 32 bits of packageId into the lower 32 bits before the cast. For example, 5
    // contributes 5, and 0x100000005 contributes 4.
    result = 31 * result + (int)(getPackageId() ^ (getPackageId() >>> 32));
    result = 31 * result + (optionViewState != null ? optionViewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is not printed, and the superclass text is appended after the closing brace.
    return "WeightSelectionEpoxyModel_{" +
        "packageId=" + getPackageId() +
        ", optionViewState=" + optionViewState +
        "}" + super.toString();
  }
}
