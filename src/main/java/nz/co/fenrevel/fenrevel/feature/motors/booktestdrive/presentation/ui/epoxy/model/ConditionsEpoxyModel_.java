/*
 * Epoxy model for a conditions row that holds an expanded flag and a click handler. Setters call
 * onMutation before writing and return this for chaining. addTo registers the model and then
 * starts debug validation. The bind hooks check that the model has not changed since it was added.
 * equals and hashCode compare isExpanded by value but the click handler and bound listener only by
 * nullness, so Epoxy sees a change when the row expands or collapses.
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
public class ConditionsEpoxyModel_ extends ConditionsEpoxyModel implements GeneratedModel<ConditionsEpoxyModel.Holder>, ConditionsEpoxyModelBuilder {
  private OnModelBoundListener<ConditionsEpoxyModel_, ConditionsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public ConditionsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is registered before its state is captured for the
    // pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConditionsEpoxyModel.Holder object, final int position) {
    // This flags setter calls made after the model was added but before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConditionsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check follows the listener call, so a listener that alters the model is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ConditionsEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ConditionsEpoxyModel_ isExpanded(boolean is) {
    // onMutation comes first, so changing the flag on a model already added to a controller is
    // flagged before the field is overwritten.
    onMutation();
    this.isExpanded = is;
    return this;
  }

  @Override
  public ConditionsEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ConditionsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This overload returns the subclass type, so id(key).isExpanded(true) still chains to onClick.
   */
  public ConditionsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ConditionsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each holder is created empty.
    return new ConditionsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConditionsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ConditionsEpoxyModel_ that = (ConditionsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isExpanded != that.isExpanded) {
      return false;
    }
    // A new non-null handler compares equal to an old one, so the flag alone decides whether the
    // row is treated as changed.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: with super.hashCode() = h, no listener, isExpanded true and a handler set,
    // the result is 31 * (923521 * (31 * h + 0) + 1) + 1.
    result = 923521 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is printed, followed by the base class text; the handler is omitted.
    return "ConditionsEpoxyModel_{" +
        "isExpanded=" + isExpanded +
        "}" + super.toString();
  }
}
