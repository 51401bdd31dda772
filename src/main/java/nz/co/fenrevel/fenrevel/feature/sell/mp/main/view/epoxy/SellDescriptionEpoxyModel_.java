/*
 * Builds a list row that shows a description and reports edits to it, and guards the row against
 * being changed after it joins an Epoxy controller. Setters pass through onMutation, addTo records
 * a validation snapshot, and both bind hooks compare the current hash with that snapshot. equals
 * and hashCode compare the description and the editable flag by value, and the edit callback and
 * bound listener only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class SellDescriptionEpoxyModel_ extends SellDescriptionEpoxyModel
    implements GeneratedModel<SellDescriptionEpoxyModel.Holder>, SellDescriptionEpoxyModelBuilder {
  /**
   * Bind callback that handlePostBind notifies after each bind, but only when it is non-null.
   */
  private OnModelBoundListener<SellDescriptionEpoxyModel_, SellDescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot is taken after super.addTo, so the checks in the bind hooks have a recorded
    // hash to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SellDescriptionEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SellDescriptionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Notified before the post-bind check, so any change it makes to this model is still
      // detected.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SellDescriptionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public SellDescriptionEpoxyModel_ onEditDescription(
      Function1<? super String, Unit> onEditDescription) {
    // Signals the mutation before the write so the base model can catch a change made after it was
    // added.
    onMutation();
    this.onEditDescription = onEditDescription;
    return this;
  }

  @Override
  public SellDescriptionEpoxyModel_ description(String description) {
    onMutation();
    // Stored by the base class and read back through getDescription in equals, hashCode and
    // toString.
    super.setDescription(description);
    return this;
  }

  @Override
  public SellDescriptionEpoxyModel_ isEditableField(boolean isEditableField) {
    onMutation();
    super.setEditableField(isEditableField);
    return this;
  }

  @Override
  public boolean isEditableField() {
    return super.isEditableField();
  }

  @Override
  public SellDescriptionEpoxyModel_ id(long id) {
    // Narrows the return type to this class so later chained setters resolve without a cast.
    super.id(id);
    return this;
  }

  public SellDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SellDescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellDescriptionEpoxyModel_ that = (SellDescriptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((SellDescriptionEpoxyModel_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only whether the edit callback is set matters. Replacing one non-null lambda with another is
    // not a change.
    if ((onEditDescription == null) != (((SellDescriptionEpoxyModel_) o).onEditDescription == null)) {
      return false;
    }
    // A null description equals only another null. Two non-null descriptions compare with
    // String.equals.
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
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
    // Each step matches a field compared in equals, which keeps hashCode consistent with equals
    // for the validation hooks.
    result = 923521 * result + (onEditDescription != null ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (isEditableField() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the callback and listener, then appends the base model's string.
    return "SellDescriptionEpoxyModel_{"
        + "description=" + getDescription()
        + ", isEditableField=" + isEditableField()
        + "}"
        + super.toString();
  }
}
