/*
 * Backs the vehicle details cell in the listing summary list with a model that holds a
 * CarDetailsSummary and a click callback. The controller adds the model through addTo, which also
 * records its state for Epoxy's debug validation. handlePreBind and handlePostBind compare against
 * that record before and after binding, and unbind passes the holder on to the optional unbound
 * listener. equals and hashCode decide whether Epoxy treats two builds of the cell as the same.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.CarDetailsSummary;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for VehicleDetailsEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class VehicleDetailsEpoxyModel_ extends VehicleDetailsEpoxyModel implements GeneratedModel<VehicleDetailsEpoxyModel.Holder> {
  /**
   * Optional listener that handlePostBind runs after each bind; equality counts only whether it is
   * set, not which listener it is.
   */
  private OnModelBoundListener<VehicleDetailsEpoxyModel_, VehicleDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VehicleDetailsEpoxyModel_, VehicleDetailsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleDetailsEpoxyModel.Holder object,
      final int position) {
    // When debug validation is on, this fails the bind if any attribute changed after addTo, since
    // a model must stay fixed once it is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VehicleDetailsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VehicleDetailsEpoxyModel.Holder object) {
    // The superclass unbind runs first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public VehicleDetailsEpoxyModel_ carDetails(CarDetailsSummary carDetails) {
    // onMutation comes before the write so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    this.carDetails = carDetails;
    return this;
  }

  public VehicleDetailsEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public VehicleDetailsEpoxyModel_ id(long id) {
    // The id setters call only the superclass, without onMutation, and return this typed as the
    // subclass so chaining can continue.
    super.id(id);
    return this;
  }

  public VehicleDetailsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public VehicleDetailsEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model first; addWithDebugValidation then records the state that the two
    // bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_quick_sell_vehicle_details;
  }

  @Override
  protected VehicleDetailsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new VehicleDetailsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VehicleDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleDetailsEpoxyModel_ that = (VehicleDetailsEpoxyModel_) o;
    // Listeners count only by presence, so a fresh non-null listener on each build still leaves
    // two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // carDetails is compared by value with a null-safe equals, so two builds with equal summaries
    // match, while null on only one side makes them differ.
    if (carDetails != null ? !carDetails.equals(that.carDetails) : that.carDetails != null) {
      return false;
    }
    // Replacing one non-null onClick lambda with another leaves the models equal, so a new lambda
    // alone gives Epoxy's diffing no change.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals. Example: with super.hashCode() as h, both listeners and
    // carDetails null and onClick set, the result is h*31^4 + 1 = h*923521 + 1, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (carDetails != null ? carDetails.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two listeners are left out of the text, and super.toString() is appended after the
    // closing brace.
    return "VehicleDetailsEpoxyModel_{"
        + "carDetails=" + carDetails
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
