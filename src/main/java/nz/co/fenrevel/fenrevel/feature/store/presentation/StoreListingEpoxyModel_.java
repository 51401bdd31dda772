/*
 * Store listing model for Epoxy: one chainable setter for properties on top of
 * StoreListingEpoxyModel, with the same add and bind checks as the header model, and equals and
 * hashCode over the base fields, listener presence and properties.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreListingViewProperties;

@Instrumented
public class StoreListingEpoxyModel_ extends StoreListingEpoxyModel implements GeneratedModel<StoreListingEpoxyModel.Holder>, StoreListingEpoxyModelBuilder {
  private OnModelBoundListener<StoreListingEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails through Epoxy's validation if the model's hash has moved since it was added, as
    // happens when properties is set after adding.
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
  public StoreListingEpoxyModel_ properties(StoreListingViewProperties properties) {
    // onMutation first lets Epoxy refuse the change once the model is in a controller.
    onMutation();
    this.properties = properties;
    return this;
  }

  @Override
  public StoreListingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public StoreListingEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh Holder is returned each time.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreListingEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreListingEpoxyModel_ that = (StoreListingEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // properties is compared with its own equals, so a properties object without value equality
    // makes each rebuild count as a change.
    if (properties != null ? !properties.equals(that.properties) : that.properties != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: super.hashCode() of 2 with no listener gives 62 above; here 62 * 923521 = 57258302,
    // plus the properties hash, wrapping on int overflow.
    result = 31 * 31 * 31 * 31 * result + (properties != null ? properties.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreListingEpoxyModel_{"
        + "properties=" + properties
        + "}"
        + super.toString();
  }
}
