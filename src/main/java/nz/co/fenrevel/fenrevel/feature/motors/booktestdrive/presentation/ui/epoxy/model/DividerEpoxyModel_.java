/*
 * Epoxy list model for a divider row, with fluent id setters and the hooks that run around
 * binding. The controller adds it, pre-bind checks it was not changed after being added, and
 * post-bind fires the optional bound listener and checks again. Equality and hash rest on the
 * parent's state plus only whether a listener is set.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated file. Do not modify!
 */
@Instrumented
public class DividerEpoxyModel_ extends DividerEpoxyModel implements GeneratedModel<View>, DividerEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; while null, nothing is notified.
   */
  private OnModelBoundListener<DividerEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;

  public DividerEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change the listener makes during bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DividerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DividerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DividerEpoxyModel_ that = (DividerEpoxyModel_) o;
    // Only presence is compared, so swapping one listener for another keeps the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 when a listener is set and 0 otherwise, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DividerEpoxyModel_{" +
        "}" + super.toString();
  }
}
