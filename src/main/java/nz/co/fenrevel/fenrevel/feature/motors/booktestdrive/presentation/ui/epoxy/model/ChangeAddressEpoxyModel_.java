/*
 * Epoxy model for a change-address row that carries the address text and a click handler. Each
 * setter calls onMutation before writing and returns this, so calls chain. addTo registers the
 * model and then starts debug validation. The pre-bind and post-bind hooks check that the model
 * has not changed since it was added. equals and hashCode feed Epoxy's diffing: they compare the
 * address by value, but the click handler and bound listener only by whether they are null.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
@Instrumented
public class ChangeAddressEpoxyModel_ extends ChangeAddressEpoxyModel implements GeneratedModel<ChangeAddressEpoxyModel.Holder>, ChangeAddressEpoxyModelBuilder {
  private OnModelBoundListener<ChangeAddressEpoxyModel_, ChangeAddressEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public ChangeAddressEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already registered with the controller when
    // debug validation captures its state for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChangeAddressEpoxyModel.Holder object, final int position) {
    // This catches any setter call made between adding the model to the controller and binding it
    // to a view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChangeAddressEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so any change the listener makes to the model is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ChangeAddressEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ChangeAddressEpoxyModel_ address(String address) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // flagged at the setter rather than later at bind time.
    onMutation();
    this.address = address;
    return this;
  }

  @Override
  public ChangeAddressEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ChangeAddressEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This overload returns the subclass type, so a chain such as
   * id(key).address(text).onClick(handler) keeps access to this model's setters.
   */
  public ChangeAddressEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ChangeAddressEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and every holder starts empty.
    return new ChangeAddressEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChangeAddressEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChangeAddressEpoxyModel_ that = (ChangeAddressEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    // Only nullness is compared here. Replacing one non-null handler with another leaves the two
    // models equal, so that change alone does not make Epoxy rebind the row.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: with super.hashCode() = h, no listener, address "a" (hash 97) and a click
    // handler set, the result is 31 * (923521 * (31 * h + 0) + 97) + 1.
    result = 923521 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click handler and the listener are left out of this text; only the address appears,
    // followed by the base class output.
    return "ChangeAddressEpoxyModel_{" +
        "address=" + address +
        "}" + super.toString();
  }
}
