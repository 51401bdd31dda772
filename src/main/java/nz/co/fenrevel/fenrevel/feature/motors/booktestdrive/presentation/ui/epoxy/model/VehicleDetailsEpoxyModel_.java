/*
 * Epoxy model for the vehicle-details row, adding bind-time checks and chained setters to
 * VehicleDetailsEpoxyModel. A controller adds it through addTo, which also sets up debug
 * validation. Each bind then checks, once before and once after binding, that the model has not
 * changed since it was added. equals and hashCode compare title, subtitle, price and image URL,
 * plus whether a bound listener is set.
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
public class VehicleDetailsEpoxyModel_ extends VehicleDetailsEpoxyModel implements GeneratedModel<VehicleDetailsEpoxyModel.Holder>, VehicleDetailsEpoxyModelBuilder {
  /**
   * Notified after each bind when non-null; equals and hashCode look only at whether it is set,
   * never at which listener it is.
   */
  private OnModelBoundListener<VehicleDetailsEpoxyModel_, VehicleDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public VehicleDetailsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, once the model belongs to the controller; the pre- and post-bind
    // checks compare against the model as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VehicleDetailsEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VehicleDetailsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a change it makes to the model is reported as
      // a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VehicleDetailsEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public VehicleDetailsEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    // The image URL goes through the parent's setter, and equals, hashCode and toString read it
    // back through getImageUrl, unlike title, subtitle and price, which are plain fields.
    super.setImageUrl(imageUrl);
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleDetailsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected VehicleDetailsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A plain new holder; the parent view is not used.
    return new VehicleDetailsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VehicleDetailsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    VehicleDetailsEpoxyModel_ that = (VehicleDetailsEpoxyModel_) o;
    // Two models match here only if both or neither have a listener; two different listeners still
    // compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds only 1 or 0 for the listener. Example: with super.hashCode() 2, a listener set and all
    // four strings null, the steps give 63, 1953, 60543, 1876833, then 58181823.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleDetailsEpoxyModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", price=" + price +
        ", imageUrl=" + getImageUrl() +
        "}" + super.toString();
  }
}
