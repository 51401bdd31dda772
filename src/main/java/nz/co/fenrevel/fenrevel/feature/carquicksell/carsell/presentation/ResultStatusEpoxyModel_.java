/*
 * Builds a result status row on vehicle_lookup_result_status_item from two attributes, a
 * ResultState and a message, each assigned through a base class setter. A controller chains state
 * and message and calls addTo, and Epoxy then binds a fresh Holder. The bind checks require that
 * neither attribute changed since addTo. Having no callbacks, equality depends only on
 * EpoxyModel's fields, the two attributes and whether each listener is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;


import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for ResultStatusEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class ResultStatusEpoxyModel_ extends ResultStatusEpoxyModel implements GeneratedModel<ResultStatusEpoxyModel.Holder> {
  /**
   * Notified after each bind when non-null.
   */
  private OnModelBoundListener<ResultStatusEpoxyModel_, ResultStatusEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Notified after the base unbind when non-null.
   */
  private OnModelUnboundListener<ResultStatusEpoxyModel_, ResultStatusEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Rejects a bind if state or message changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ResultStatusEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so changes it makes are caught as well.
   */
  @Override
  public void handlePostBind(final ResultStatusEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first.
   */
  @Override
  public void unbind(ResultStatusEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Goes through the base setter, as message does, and both are then read back through getters in
   * equals and hashCode.
   */
  public ResultStatusEpoxyModel_ state(ResultState state) {
    onMutation();
    super.setState(state);
    return this;
  }

  /**
   * A null message is accepted and matches only another null message.
   */
  public ResultStatusEpoxyModel_ message(String message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type.
   */
  public ResultStatusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ResultStatusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ResultStatusEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  /**
   * Registers the model first, then captures the baseline state for the bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vehicle_lookup_result_status_item;
  }

  @Override
  protected ResultStatusEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ResultStatusEpoxyModel.Holder();
  }

  /**
   * After the reference, type and super checks, compares listener presence, then state, then
   * message.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResultStatusEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ResultStatusEpoxyModel_ that = (ResultStatusEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with no listeners and null state and message, the four steps give super.hashCode()
   * times 923521, which is 31 to the fourth power.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  /**
   * Listener fields are left out; EpoxyModel's string is appended last.
   */
  @Override
  public String toString() {
    return "ResultStatusEpoxyModel_{"
        + "state=" + getState()
        + ", message=" + getMessage()
        + "}"
        + super.toString();
  }
}
