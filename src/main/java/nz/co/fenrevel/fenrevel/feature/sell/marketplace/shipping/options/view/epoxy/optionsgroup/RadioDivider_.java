/*
 * Epoxy model subclass for the divider between radio options, with no fields of its own. addTo
 * registers it and records its state, and the bind hooks check that state. equals and hashCode add
 * only whether a bound listener is set to the parent's, so two dividers with the same parent state
 * are equal and a diff leaves them unbound.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import nz.co.fenrevel.fenrevel.R;

/**
 * Generated-form model of RadioDivider, written by hand in the form of its siblings (the build runs no
 * annotation processing).
 */
public class RadioDivider_ extends RadioDivider implements GeneratedModel<View> {
  /**
   * Post-bind callback; it counts only as present or absent.
   */
  private OnModelBoundListener<RadioDivider_, View> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recorded after the add so the pre-bind check compares with the state the controller took.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Throws when the model changed after being added; position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Run before the post-bind check so a listener that changes the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioDivider_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioDivider_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Divider layout used when no other layout is set.
    return R.layout.epoxy_model_radio_divider;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioDivider_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioDivider_ that = (RadioDivider_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The only term beyond the parent's hash is 1 or 0 for the listener.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RadioDivider_{" +
        "" +
        "}" + super.toString();
  }
}
