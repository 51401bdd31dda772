/*
 * Epoxy model for the description row, which inflates view_description with a new
 * DescriptionEpoxyModel.Holder. The description text goes through the base class's setDescription
 * and is read back with getDescription. onClick is a plain field. Setters call onMutation first,
 * and addTo records the hash that the bind hooks check. The description counts for equality by
 * value and the click callback only by whether it is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for DescriptionEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class DescriptionEpoxyModel_ extends DescriptionEpoxyModel implements GeneratedModel<DescriptionEpoxyModel.Holder> {
  private OnModelBoundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DescriptionEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this throws if hashCode differs from the value taken when the
    // model was added, which means a setter ran after the controller built the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DescriptionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so changes made during bind are caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DescriptionEpoxyModel.Holder object) {
    // The base model unbinds first; the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DescriptionEpoxyModel_ description(String description) {
    // Writes through the base setter rather than a field, so whatever that setter does still runs,
    // after onMutation has had its chance to reject the change.
    onMutation();
    super.setDescription(description);
    return this;
  }

  public DescriptionEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public DescriptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public DescriptionEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The order matters: the model is added first, then its hash is recorded for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_description;
  }

  @Override
  protected DescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DescriptionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DescriptionEpoxyModel_ that = (DescriptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The text is compared with String.equals through the getter, so a null description and a
    // non-null one always differ.
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // Only whether onClick is set counts, so a fresh lambda on each build does not by itself
    // trigger a rebind.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With a base hash of 0, no listeners, a null description and onClick set, the
    // steps give 0, 0, 0, then 0 * 31 + 1 = 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DescriptionEpoxyModel_{"
        + "description=" + getDescription()
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
