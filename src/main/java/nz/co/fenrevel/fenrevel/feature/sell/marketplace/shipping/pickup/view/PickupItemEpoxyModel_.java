/*
 * Pickup row model that adds chainable setters and bind-time checks to PickupItemEpoxyModel. Each
 * setter calls onMutation before writing its field. hashCode folds in the title, the radio flag
 * and whether a callback is set. This lets Epoxy compare the state recorded in addTo with the
 * state seen at pre-bind and post-bind, and report a model that changed in between. Callbacks
 * count only by presence in equals and hashCode.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class PickupItemEpoxyModel_ extends PickupItemEpoxyModel
    implements GeneratedModel<PickupItemEpoxyModel.Holder>, PickupItemEpoxyModelBuilder {
  /**
   * This is an optional hook run after each bind, and it takes part in equals and hashCode only as
   * set or unset.
   */
  private OnModelBoundListener<PickupItemEpoxyModel_, PickupItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state for the later checks, so every setter call must come before addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PickupItemEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PickupItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to the model is reported
      // as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PickupItemEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PickupItemEpoxyModel_ title(String title) {
    // onMutation comes before the write so Epoxy can flag a change made after the model was added
    // to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PickupItemEpoxyModel_ isRadioButtonShown(boolean isRadioButtonShown) {
    onMutation();
    this.isRadioButtonShown = isRadioButtonShown;
    return this;
  }

  @Override
  public PickupItemEpoxyModel_ onClick(Function1<? super java.lang.Integer, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public PickupItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PickupItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected PickupItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and a fresh holder is returned for each new view.
    return new PickupItemEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickupItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupItemEpoxyModel_ that = (PickupItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isRadioButtonShown != that.isRadioButtonShown) {
      return false;
    }
    // Two models match whenever both have a callback, so swapping one lambda for another does not
    // make them differ.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isRadioButtonShown ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out, and the superclass text follows the closing brace.
    return "PickupItemEpoxyModel_{"
        + "title=" + title
        + ", isRadioButtonShown=" + isRadioButtonShown
        + "}"
        + super.toString();
  }
}
