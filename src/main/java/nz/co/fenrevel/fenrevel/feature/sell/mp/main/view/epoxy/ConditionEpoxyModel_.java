/*
 * Adds chainable setters, bind-time checks and value-based equals and hashCode to
 * ConditionEpoxyModel so an Epoxy controller can diff and validate it. Each setter calls
 * onMutation before writing a field and returns this, so a controller can chain calls while it
 * builds its models. addTo registers the model and then records its state, and handlePreBind and
 * handlePostBind compare the current hash with that record, so a field change made after adding is
 * reported. Callbacks count only by whether they are set, so swapping one lambda for another is
 * neither a diff nor a detected mutation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class ConditionEpoxyModel_ extends ConditionEpoxyModel implements GeneratedModel<ConditionEpoxyModel.Holder>, ConditionEpoxyModelBuilder {
  /**
   * Hook called after each bind with this model, the holder and the adapter position; equals and
   * hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ConditionEpoxyModel_, ConditionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for later validation is the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConditionEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ConditionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model during binding is
    // caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(ConditionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public ConditionEpoxyModel_ isUsed(boolean isUsed) {
    // Validation runs before the field changes, so a rejected mutation leaves the model as it was.
    onMutation();
    super.setUsed(isUsed);
    return this;
  }

  @Override
  public boolean isUsed() {
    return super.isUsed();
  }

  @Override
  public ConditionEpoxyModel_ onSelected(Function1<? super Boolean, Unit> onSelected) {
    onMutation();
    this.onSelected = onSelected;
    return this;
  }

  @Override
  public ConditionEpoxyModel_ isEditableField(boolean isEditableField) {
    onMutation();
    super.setEditableField(isEditableField);
    return this;
  }

  @Override
  public boolean isEditableField() {
    return super.isEditableField();
  }

  @Override
  public ConditionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ConditionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ConditionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ConditionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConditionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ConditionEpoxyModel_ that = (ConditionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isUsed() != that.isUsed()) {
      return false;
    }
    if ((onSelected == null) != (that.onSelected == null)) {
      return false;
    }
    if (isEditableField() != that.isEditableField()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (isUsed() ? 1 : 0);
    result = 31 * result + (onSelected != null ? 1 : 0);
    result = 31 * result + (isEditableField() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two flags, then the base model's text; the callback and the listener are not
    // shown.
    return "ConditionEpoxyModel_{" +
        "isUsed=" + isUsed() +
        ", isEditableField=" + isEditableField() +
        "}" + super.toString();
  }
}
