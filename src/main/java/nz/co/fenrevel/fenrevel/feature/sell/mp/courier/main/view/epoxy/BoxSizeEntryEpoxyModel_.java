/*
 * Epoxy model for a box-size entry row that adds chaining setters, mutation tracking and
 * content-based equality to BoxSizeEntryEpoxyModel. Setters call onMutation before changing a
 * field, and addTo records the model's state with the controller. The pre- and post-bind hooks
 * compare the current hashCode against that record, so any field folded into hashCode must not
 * change between add and bind. equals and hashCode are what Epoxy diffing uses to decide whether a
 * row needs rebinding.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionInputViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionType;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.SinglePackageSizeViewState;

@Instrumented
public class BoxSizeEntryEpoxyModel_ extends BoxSizeEntryEpoxyModel implements GeneratedModel<BoxSizeEntryEpoxyModel.Holder>, BoxSizeEntryEpoxyModelBuilder {
  /**
   * Only whether this listener is set affects equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<BoxSizeEntryEpoxyModel_, BoxSizeEntryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the current state so the later bind checks can detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BoxSizeEntryEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoxSizeEntryEpoxyModel.Holder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model can fail
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BoxSizeEntryEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public BoxSizeEntryEpoxyModel_ onSizeValueChanged(
      Function2<? super DimensionType, ? super String, Unit> onSizeValueChanged) {
    // onMutation comes before the write so the base model can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onSizeValueChanged = onSizeValueChanged;
    return this;
  }

  @Override
  public BoxSizeEntryEpoxyModel_ packageId(long packageId) {
    onMutation();
    super.setPackageId(packageId);
    return this;
  }

  @Override
  public BoxSizeEntryEpoxyModel_ packageSizeState(SinglePackageSizeViewState packageSizeState) {
    onMutation();
    super.setPackageSizeState(packageSizeState);
    return this;
  }

  @Override
  public BoxSizeEntryEpoxyModel_ inputState(DimensionInputViewState inputState) {
    onMutation();
    super.setInputState(inputState);
    return this;
  }

  @Override
  public BoxSizeEntryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public BoxSizeEntryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoxSizeEntryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoxSizeEntryEpoxyModel_ that = (BoxSizeEntryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks are compared by presence only, so replacing one lambda with another leaves the
    // models equal and does not by itself cause a rebind.
    if ((onSizeValueChanged == null) != (that.onSizeValueChanged == null)) {
      return false;
    }
    if (getPackageId() != that.getPackageId()) {
      return false;
    }
    if (getPackageSizeState() != null ? !getPackageSizeState().equals(that.getPackageSizeState()) : that.getPackageSizeState() != null) {
      return false;
    }
    if (getInputState() != null ? !getInputState().equals(that.getInputState()) : that.getInputState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (onSizeValueChanged != null ? 1 : 0);
    // Folds the 64-bit id into 32 bits by XOR-ing its halves: for packageId 4294967301 (2^32 + 5),
    // the high half 1 XOR the low half 5 gives 4.
    result = 31 * result + (int) (getPackageId() ^ (getPackageId() >>> 32));
    result = 31 * result + (getPackageSizeState() != null ? getPackageSizeState().hashCode() : 0);
    result = 31 * result + (getInputState() != null ? getInputState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and the bound listener are left out of the text.
    return "BoxSizeEntryEpoxyModel_{" + "packageId=" + getPackageId()
        + ", packageSizeState=" + getPackageSizeState()
        + ", inputState=" + getInputState()
        + "}" + super.toString();
  }
}
