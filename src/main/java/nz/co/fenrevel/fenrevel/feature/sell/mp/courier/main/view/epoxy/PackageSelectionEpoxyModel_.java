/*
 * Adds the chainable setters from PackageSelectionEpoxyModelBuilder to PackageSelectionEpoxyModel,
 * plus the hooks Epoxy calls when the model is added and bound. Each setter calls onMutation
 * before it writes a field, so Epoxy can notice writes made after the model joined a controller.
 * equals and hashCode compare packageId and optionViewState by value. They compare the two
 * callbacks only by whether they are null, so Epoxy treats a model that differs only by a new
 * lambda as unchanged.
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

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.PackageSizeViewState;

@Instrumented
public class PackageSelectionEpoxyModel_ extends PackageSelectionEpoxyModel
    implements GeneratedModel<PackageSelectionEpoxyModel.Holder>,
        PackageSelectionEpoxyModelBuilder {
  /**
   * This listener is checked after each bind, and equality and hashing look only at whether it is
   * set.
   */
  private OnModelBoundListener<PackageSelectionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model's state, so the checks in handlePreBind and
    // handlePostBind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PackageSelectionEpoxyModel.Holder object, final int position) {
    // Throws, with this message and the adapter position, if the model's state no longer matches
    // what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PackageSelectionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the final check, so any change it makes to the model is caught
      // too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PackageSelectionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PackageSelectionEpoxyModel_ onOptionSelected(
      Function2<? super Long, ? super Long, Unit> onOptionSelected) {
    // onMutation has to come before the write, so a change to a model that is already added is
    // reported rather than shown.
    onMutation();
    this.onOptionSelected = onOptionSelected;
    return this;
  }

  @Override
  public PackageSelectionEpoxyModel_ packageId(long packageId) {
    onMutation();
    // The id goes through the superclass setter because the field lives in
    // PackageSelectionEpoxyModel.
    super.setPackageId(packageId);
    return this;
  }

  @Override
  public PackageSelectionEpoxyModel_ optionViewState(PackageSizeViewState optionViewState) {
    onMutation();
    this.optionViewState = optionViewState;
    return this;
  }

  @Override
  public PackageSelectionEpoxyModel_ id(long id) {
    // Only the return type is narrowed here, so a chain of calls keeps the concrete model type.
    super.id(id);
    return this;
  }

  public PackageSelectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PackageSelectionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PackageSelectionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PackageSelectionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PackageSelectionEpoxyModel_ that = (PackageSelectionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two different non-null lambdas count as equal here, so swapping the callback alone does not
    // make Epoxy rebind the row.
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
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, packageId 1
    // contributes 1, and packageId 4294967296 (2^32) also contributes 1.
    result = 31 * result + (int)(getPackageId() ^ (getPackageId() >>> 32));
    result = 31 * result + (optionViewState != null ? optionViewState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out, and the superclass text is appended after the closing brace.
    return "PackageSelectionEpoxyModel_{" +
        "packageId=" + getPackageId() +
        ", optionViewState=" + optionViewState +
        "}" + super.toString();
  }
}
