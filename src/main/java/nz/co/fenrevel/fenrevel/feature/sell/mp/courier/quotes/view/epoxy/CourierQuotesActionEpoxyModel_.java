/*
 * Epoxy model for the courier quotes action row, carrying a result-click callback, a
 * recalculate-click callback and a recalculate-enabled flag. The callbacks are fields assigned
 * directly, while the flag is kept by the superclass and read and written only through its
 * accessors. Setters call onMutation() first, the bind hooks verify that the state was not changed
 * after adding or during binding, and equals and hashCode compare the callbacks by presence and
 * the flag by value.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class CourierQuotesActionEpoxyModel_ extends CourierQuotesActionEpoxyModel implements GeneratedModel<CourierQuotesActionEpoxyModel.Holder>, CourierQuotesActionEpoxyModelBuilder {
  private OnModelBoundListener<CourierQuotesActionEpoxyModel_, CourierQuotesActionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration comes first; the debug validation after it is what lets handlePreBind detect
    // changes made once the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CourierQuotesActionEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CourierQuotesActionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Notified before the post-bind check, so any change the listener makes to the model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourierQuotesActionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public CourierQuotesActionEpoxyModel_ onResultClicked(Function0<Unit> onResultClicked) {
    onMutation();
    this.onResultClicked = onResultClicked;
    return this;
  }

  @Override
  public CourierQuotesActionEpoxyModel_ onReCalculateClick(Function0<Unit> onReCalculateClick) {
    onMutation();
    this.onReCalculateClick = onReCalculateClick;
    return this;
  }

  @Override
  public CourierQuotesActionEpoxyModel_ isRecalculateEnabled(boolean isRecalculateEnabled) {
    onMutation();
    // Stored through the superclass setter rather than a field here; the overriding getter below
    // reads it back via super, so both sides use the same storage.
    super.setRecalculateEnabled(isRecalculateEnabled);
    return this;
  }

  @Override
  public boolean isRecalculateEnabled() {
    return super.isRecalculateEnabled();
  }

  @Override
  public CourierQuotesActionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CourierQuotesActionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a new Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourierQuotesActionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourierQuotesActionEpoxyModel_ that = (CourierQuotesActionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks count only as set or unset, so replacing a click lambda on its own leaves the
    // models equal.
    if ((onResultClicked == null) != (that.onResultClicked == null)) {
      return false;
    }
    if ((onReCalculateClick == null) != (that.onReCalculateClick == null)) {
      return false;
    }
    // The flag is compared by value through the getter, so toggling recalculation makes the models
    // unequal.
    if (isRecalculateEnabled() != that.isRecalculateEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, no listener, both callbacks set and recalculation enabled, the
    // result is (((31*h) * 923521 + 1) * 31 + 1) * 31 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three always-zero slots precede onResultClicked
    result = 923521 * result + (onResultClicked != null ? 1 : 0);
    result = 31 * result + (onReCalculateClick != null ? 1 : 0);
    result = 31 * result + (isRecalculateEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is printed; both callbacks are omitted.
    return "CourierQuotesActionEpoxyModel_{"
        + "isRecalculateEnabled=" + isRecalculateEnabled()
        + "}"
        + super.toString();
  }
}
