/*
 * Epoxy model for a row that shows a conditions message string. Its single setter calls onMutation
 * before writing and returns this. addTo registers the model and then starts debug validation. The
 * pre-bind and post-bind hooks check that the model has not changed since it was added. equals and
 * hashCode compare the message by value and the bound listener only by nullness, so Epoxy rebinds
 * the row only when the text or the listener's presence changes.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated file. Do not modify!
 */
@Instrumented
public class ConditionsMessageEpoxyModel_ extends ConditionsMessageEpoxyModel implements GeneratedModel<ConditionsMessageEpoxyModel.Holder>, ConditionsMessageEpoxyModelBuilder {
  private OnModelBoundListener<ConditionsMessageEpoxyModel_, ConditionsMessageEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public ConditionsMessageEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so debug validation captures the model's state once it is
    // attached to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConditionsMessageEpoxyModel.Holder object, final int position) {
    // This flags a conditions change made after the model was added but before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConditionsMessageEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener call, so a listener that rewrites the conditions is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ConditionsMessageEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ConditionsMessageEpoxyModel_ conditions(String conditions) {
    // onMutation runs before the assignment, so writing to a model already added to a controller
    // is flagged at the setter.
    onMutation();
    this.conditions = conditions;
    return this;
  }

  @Override
  public ConditionsMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This overload returns the subclass type, so id(key).conditions(text) compiles as one chain.
   */
  public ConditionsMessageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ConditionsMessageEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and each holder starts empty.
    return new ConditionsMessageEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConditionsMessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ConditionsMessageEpoxyModel_ that = (ConditionsMessageEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null message equals only another null message; otherwise the strings are compared with
    // equals.
    if (conditions != null ? !conditions.equals(that.conditions) : that.conditions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: with super.hashCode() = h, no listener and null conditions, the result is
    // 923521 * (31 * h) = 28629151 * h.
    result = 923521 * result + (conditions != null ? conditions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The message is printed as is, including "null" when unset, followed by the base class text.
    return "ConditionsMessageEpoxyModel_{" +
        "conditions=" + conditions +
        "}" + super.toString();
  }
}
