/*
 * Holds a disclaimer cell's icon and text as nullable Integer values for the cell_disclaimer_field
 * layout. Each setter calls onMutation and then passes the value to the superclass setter. addTo
 * adds the model and records its state; handlePreBind and handlePostBind then check against that
 * record around the bind. equals and hashCode compare icon and text by value, which decides
 * whether Epoxy rebinds the cell when a new model replaces it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;


import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for DisclaimerEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class DisclaimerEpoxyModel_ extends DisclaimerEpoxyModel implements GeneratedModel<DisclaimerEpoxyModel.Holder> {
  /**
   * handlePostBind calls this after binding when it is set.
   */
  private OnModelBoundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DisclaimerEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this fails if icon or text changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DisclaimerEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a change made inside the listener is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DisclaimerEpoxyModel.Holder object) {
    // super.unbind runs first, and the listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DisclaimerEpoxyModel_ icon(Integer icon) {
    // onMutation runs before super.setIcon, so the change is checked before it is stored.
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public DisclaimerEpoxyModel_ text(Integer text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public DisclaimerEpoxyModel_ id(long id) {
    // The id setters skip onMutation and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  public DisclaimerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public DisclaimerEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The order matters: the model is added first, then its state is recorded for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_disclaimer_field;
  }

  @Override
  protected DisclaimerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DisclaimerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DisclaimerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DisclaimerEpoxyModel_ that = (DisclaimerEpoxyModel_) o;
    // Presence only: two different non-null listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null-safe Integer comparison: null matches null, and null never matches a value.
    if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked case: with super hash h, no listeners, icon null and text 7, the result is
    // ((31h*31)*31)*31 + 7 = h*923521 + 7, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are not printed.
    return "DisclaimerEpoxyModel_{"
        + "icon=" + getIcon()
        + ", text=" + getText()
        + "}"
        + super.toString();
  }
}
