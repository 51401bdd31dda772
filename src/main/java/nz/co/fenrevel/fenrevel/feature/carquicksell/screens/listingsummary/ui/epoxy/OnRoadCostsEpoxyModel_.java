/*
 * Epoxy model for the on road costs row, which inflates cell_car_quick_sell_on_road_costs with a
 * new OnRoadCostsEpoxyModel.Holder. The controller sets a nullable Boolean answer, an error and a
 * change callback. The answer and the error go through the base class setters; the callback is a
 * field. Every setter calls onMutation first, and addTo records a hash for the bind hooks. The
 * answer and error count for equality by value; the callback counts only by being set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for OnRoadCostsEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class OnRoadCostsEpoxyModel_ extends OnRoadCostsEpoxyModel implements GeneratedModel<OnRoadCostsEpoxyModel.Holder> {
  private OnModelBoundListener<OnRoadCostsEpoxyModel_, OnRoadCostsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OnRoadCostsEpoxyModel_, OnRoadCostsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OnRoadCostsEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this throws if hashCode no longer matches what addTo recorded,
    // which means the model was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OnRoadCostsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener so changes made while binding are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OnRoadCostsEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public OnRoadCostsEpoxyModel_ onRoadCostsIncluded(Boolean onRoadCostsIncluded) {
    // The value is a boxed Boolean, so null, true and false are three distinct states, all stored
    // through the base setter after onMutation.
    onMutation();
    super.setOnRoadCostsIncluded(onRoadCostsIncluded);
    return this;
  }

  public OnRoadCostsEpoxyModel_ onValueChanged(Function1<Boolean, Unit> onValueChanged) {
    onMutation();
    this.onValueChanged = onValueChanged;
    return this;
  }

  public OnRoadCostsEpoxyModel_ error(ErrorType error) {
    // The error goes through the base setter as well; a null error and a set one make the models
    // differ.
    onMutation();
    super.setError(error);
    return this;
  }

  public OnRoadCostsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public OnRoadCostsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public OnRoadCostsEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds first, then records the hash the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_quick_sell_on_road_costs;
  }

  @Override
  protected OnRoadCostsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OnRoadCostsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnRoadCostsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnRoadCostsEpoxyModel_ that = (OnRoadCostsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Because null and false differ here, clearing the answer counts as a change and rebinds the
    // row.
    if (getOnRoadCostsIncluded() != null ? !getOnRoadCostsIncluded().equals(that.getOnRoadCostsIncluded()) : that.getOnRoadCostsIncluded() != null) {
      return false;
    }
    // Only whether onValueChanged is set counts, so a new lambda on each build is not by itself a
    // change.
    if ((onValueChanged == null) != (that.onValueChanged == null)) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With a base hash of 0, no listeners, onRoadCostsIncluded true (Boolean hash
    // 1231), the callback set and no error, the steps give 0, 0, 1231, then 1231 * 31 + 1 = 38162,
    // then 38162 * 31 = 1183022.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnRoadCostsIncluded() != null ? getOnRoadCostsIncluded().hashCode() : 0);
    result = 31 * result + (onValueChanged != null ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnRoadCostsEpoxyModel_{"
        + "onRoadCostsIncluded=" + getOnRoadCostsIncluded()
        + ", onValueChanged=" + onValueChanged
        + ", error=" + getError()
        + "}"
        + super.toString();
  }
}
