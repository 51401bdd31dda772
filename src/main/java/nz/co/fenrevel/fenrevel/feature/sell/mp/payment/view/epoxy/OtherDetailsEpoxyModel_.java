/*
 * Epoxy model for the free-text other payment details row, giving chainable setters over
 * OtherDetailsEpoxyModel. The edit callback is written to its field directly. The description,
 * error flag and edit flag go through the base class setters and are read back through its
 * getters, so any logic in those accessors applies here as well. Every setter first calls
 * onMutation, and the bind hooks check the model against its state when addTo ran. equals and
 * hashCode cover the text and both flags, so a change to any of them marks the row as changed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class OtherDetailsEpoxyModel_ extends OtherDetailsEpoxyModel implements GeneratedModel<OtherDetailsEpoxyModel.Holder>, OtherDetailsEpoxyModelBuilder {
  private OnModelBoundListener<OtherDetailsEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public OtherDetailsEpoxyModel_ onEditDescription(Function1<? super String, Unit> onEditDescription) {
    onMutation();
    this.onEditDescription = onEditDescription;
    return this;
  }

  @Override
  public OtherDetailsEpoxyModel_ otherDescription(String otherDescription) {
    onMutation();
    // Goes through setOtherDescription rather than the field, unlike onEditDescription above.
    super.setOtherDescription(otherDescription);
    return this;
  }

  @Override
  public OtherDetailsEpoxyModel_ showError(boolean showError) {
    onMutation();
    super.setShowError(showError);
    return this;
  }

  @Override
  public OtherDetailsEpoxyModel_ canEdit(boolean canEdit) {
    onMutation();
    super.setCanEdit(canEdit);
    return this;
  }

  @Override
  public OtherDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public OtherDetailsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OtherDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherDetailsEpoxyModel_ that = (OtherDetailsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only the callback's presence counts, so swapping one edit handler for another leaves the
    // models equal.
    if ((onEditDescription == null) != (that.onEditDescription == null)) {
      return false;
    }
    // Null-safe: two null descriptions are equal, and null never equals a non-null one.
    if (getOtherDescription() != null ? !getOtherDescription().equals(that.getOtherDescription()) : that.getOtherDescription() != null) {
      return false;
    }
    if (getShowError() != that.getShowError()) {
      return false;
    }
    if (getCanEdit() != that.getCanEdit()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three always-empty slots precede this one
    result = 923521 * result + (onEditDescription != null ? 1 : 0);
    result = 31 * result + (getOtherDescription() != null ? getOtherDescription().hashCode() : 0);
    // Example: with all else equal, flipping showError from false to true raises the hash by
    // exactly 31, because its 1 is multiplied once more by the canEdit step. Flipping canEdit
    // changes the hash by 1.
    result = 31 * result + (getShowError() ? 1 : 0);
    result = 31 * result + (getCanEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data values but not the callback.
    return "OtherDetailsEpoxyModel_{" +
        "otherDescription=" + getOtherDescription() +
        ", showError=" + getShowError() +
        ", canEdit=" + getCanEdit() +
        "}" + super.toString();
  }
}
