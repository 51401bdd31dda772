/*
 * Store header model for Epoxy: adds chainable setters for details and two click callbacks to
 * StoreHeaderEpoxyModel. Setters call onMutation before writing, the bind hooks check the model
 * has not changed since it was added, and equals and hashCode cover the same fields so Epoxy's
 * diffing can detect a changed header.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.StorePage;

@Instrumented
public class StoreHeaderEpoxyModel_ extends StoreHeaderEpoxyModel implements GeneratedModel<StoreHeaderEpoxyModel.Holder>, StoreHeaderEpoxyModelBuilder {
  /**
   * Optional bind callback; when null, handlePostBind skips it, and equals and hashCode look only
   * at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<StoreHeaderEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the debug check applies to a model already added to the
    // controller.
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
    // The listener runs first, so a listener that changes the model is caught by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public StoreHeaderEpoxyModel_ details(StoreState.Details details) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model that is
    // already added.
    onMutation();
    this.details = details;
    return this;
  }

  @Override
  public StoreHeaderEpoxyModel_ onAboutStoreClicked(
      Function2<? super Member, ? super List<? extends StorePage>, Unit> onAboutStoreClicked) {
    onMutation();
    this.onAboutStoreClicked = onAboutStoreClicked;
    return this;
  }

  @Override
  public StoreHeaderEpoxyModel_ onSearchStoreClicked(
      Function2<? super Integer, ? super String, Unit> onSearchStoreClicked) {
    onMutation();
    this.onSearchStoreClicked = onSearchStoreClicked;
    return this;
  }

  @Override
  public StoreHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public StoreHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreHeaderEpoxyModel_ that = (StoreHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (details != null ? !details.equals(that.details) : that.details != null) {
      return false;
    }
    // Callbacks use their own equals; for a lambda that does not override it this is identity, so
    // passing a new lambda on each build makes the models differ.
    if (onAboutStoreClicked != null ? !onAboutStoreClicked.equals(that.onAboutStoreClicked) : that.onAboutStoreClicked != null) {
      return false;
    }
    if (onSearchStoreClicked != null ? !onSearchStoreClicked.equals(that.onSearchStoreClicked) : that.onSearchStoreClicked != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with super.hashCode() of 1 and no listener, the line above gives 31; this one gives
    // 31 * 923521 (31 to the fourth) plus the details hash, with int overflow wrapping as Java
    // defines.
    result = 31 * 31 * 31 * 31 * result + (details != null ? details.hashCode() : 0);
    result = 31 * result + (onAboutStoreClicked != null ? onAboutStoreClicked.hashCode() : 0);
    result = 31 * result + (onSearchStoreClicked != null ? onSearchStoreClicked.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only details is printed; the callbacks are left out, and the base model's own text follows.
    return "StoreHeaderEpoxyModel_{"
        + "details=" + details
        + "}"
        + super.toString();
  }
}
