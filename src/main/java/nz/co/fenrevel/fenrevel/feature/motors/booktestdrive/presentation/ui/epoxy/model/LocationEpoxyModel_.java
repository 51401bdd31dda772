/*
 * Describes a selectable location row as a model with a title resource id, a selected flag, an
 * address and a click callback. It is configured by chained setters and added to an
 * EpoxyController. Each setter calls onMutation() first, so Epoxy's usage validation can catch a
 * change made after adding. The pre-bind and post-bind hooks compare hashCode with its add-time
 * value, so equals and hashCode cover every field that affects the view. The callback counts only
 * by presence.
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

@Instrumented
public class LocationEpoxyModel_ extends LocationEpoxyModel implements GeneratedModel<LocationEpoxyModel.Holder>, LocationEpoxyModelBuilder {
  private OnModelBoundListener<LocationEpoxyModel_, LocationEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public LocationEpoxyModelBuilder idWithKey(CharSequence key) {
    // Builder-facing name for the CharSequence id; delegates to id(CharSequence), which returns
    // this model.
    return id(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final LocationEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs the optional listener before validating, so a model change made inside it is reported
      // as a change during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LocationEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ titleResId(
      int titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ selected(
      boolean selected) {
    onMutation();
    // selected is stored through the base setter, as titleResId and address are; only onClick is
    // written to the field directly.
    super.setSelected(selected);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ address(
      String address) {
    onMutation();
    super.setAddress(address);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ id(
      long id) {
    super.id(id);
    return this;
  }

  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected LocationEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new LocationEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LocationEpoxyModel_ that = (LocationEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (getTitleResId() != that.getTitleResId()) return false;
    // selected takes part in equality, so flipping it makes the model differ and the row is
    // rebound. The address compares by value with null allowed on either side.
    if (getSelected() != that.getSelected()) return false;
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) return false;
    // onClick counts only as set or unset, so a new lambda on each rebuild leaves the model equal.
    if ((onClick == null) != (that.onClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Later fields fold in as 31 * result + value, with ints wrapping on overflow. With a super
    // hash of 0, no listener, titleResId 5, selected true, a null address and onClick set, result
    // goes 0, 0, 5, 156, 4836, 149917.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + getTitleResId();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints title, selection and address before the base text, leaving out onClick and the
    // listener.
    return "LocationEpoxyModel_{" +
        "titleResId=" + getTitleResId() +
        ", selected=" + getSelected() +
        ", address=" + getAddress() +
        "}" + super.toString();
  }
}
