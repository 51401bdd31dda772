/*
 * Wraps AttributeEpoxyModel with chainable setters, Epoxy's debug validation and value-based
 * equality. Each setter calls onMutation first, which Epoxy uses to reject changes to a model
 * already added to a controller, then stores the value and returns this. Epoxy diffs models
 * through equals and hashCode, so two models match when their chip selection and display value
 * match and their callbacks are both set or both null. Validation runs when the model is added and
 * again around binding, so changes made during those steps are caught.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class AttributeEpoxyModel_ extends AttributeEpoxyModel implements GeneratedModel<AttributeEpoxyModel.Holder> {
  private OnModelBoundListener<AttributeEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is registered first; with debug validation on, it
    // records the model's hash, which the later validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws with this message if the current hash differs from the one recorded at add time,
    // which catches mutation between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model also fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  /**
   * Shares its name with the getter below: with an argument it sets the value and chains, and
   * without one it reads.
   */
  public AttributeEpoxyModel_ isChipSelected(boolean isChipSelected) {
    onMutation();
    super.setChipSelected(isChipSelected);
    return this;
  }

  @Override
  public boolean isChipSelected() {
    return super.isChipSelected();
  }

  /**
   * Assigns the field directly, whereas the other setters go through parent setters.
   */
  public AttributeEpoxyModel_ onSelected(Function0<Unit> onSelected) {
    onMutation();
    this.onSelected = onSelected;
    return this;
  }

  public AttributeEpoxyModel_ displayValue(String displayValue) {
    onMutation();
    super.setDisplayValue(displayValue);
    return this;
  }

  @Override
  public AttributeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AttributeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AttributeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AttributeEpoxyModel_ that = (AttributeEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isChipSelected() != that.isChipSelected()) {
      return false;
    }
    // Only whether the callback is present counts, so swapping one non-null lambda for another
    // leaves the models equal and does not by itself make Epoxy rebind.
    if ((onSelected == null) != (that.onSelected == null)) {
      return false;
    }
    // Null-safe comparison: the values match when both are null or when String.equals holds.
    if (getDisplayValue() != null ? !getDisplayValue().equals(that.getDisplayValue()) : that.getDisplayValue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, with callbacks reduced to 0 or 1. For example, with parent
    // hash h, no listener, a selected chip, no callback and a null value, the result is
    // ((h*31*923521 + 1)*31 + 0)*31 + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three unused listener slots each contribute 0, folding into 31^4
    result = 923521 * result + (isChipSelected() ? 1 : 0);
    result = 31 * result + (onSelected != null ? 1 : 0);
    result = 31 * result + (getDisplayValue() != null ? getDisplayValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits the callback and appends the parent's toString after the closing brace.
    return "AttributeEpoxyModel_{"
        + "isChipSelected=" + isChipSelected()
        + ", displayValue=" + getDisplayValue()
        + "}"
        + super.toString();
  }
}
