/*
 * Epoxy model for the courier filter row, holding the filter list and the onFilterSelect callback
 * inherited from CourierFilterEpoxyModel. Setters call onMutation() before writing a field, and
 * the bind hooks check that the model's state did not change after it was added to a controller or
 * during binding. equals and hashCode decide whether two models count as the same content: they
 * compare filters by value but the callbacks only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.FilterViewState;

@Instrumented
public class CourierFilterEpoxyModel_ extends CourierFilterEpoxyModel implements GeneratedModel<CourierFilterEpoxyModel.Holder>, CourierFilterEpoxyModelBuilder {
  private OnModelBoundListener<CourierFilterEpoxyModel_, CourierFilterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration comes first; the debug validation that follows gives the bind hooks a baseline
    // for detecting later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CourierFilterEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CourierFilterEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model trips
      // that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourierFilterEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public CourierFilterEpoxyModel_ onFilterSelect(Function1<? super Long, Unit> onFilterSelect) {
    // onMutation() comes first so Epoxy can reject the change on a model already added to a
    // controller; writing the field first would leave it changed even when that check throws.
    onMutation();
    this.onFilterSelect = onFilterSelect;
    return this;
  }

  @Override
  public CourierFilterEpoxyModel_ filters(List<FilterViewState> filters) {
    onMutation();
    this.filters = filters;
    return this;
  }

  @Override
  public CourierFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CourierFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourierFilterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourierFilterEpoxyModel_ that = (CourierFilterEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only whether the callback is null counts, so swapping one lambda for another leaves the
    // models equal.
    if ((onFilterSelect == null) != (that.onFilterSelect == null)) {
      return false;
    }
    // Filters compare with List.equals, element by element through FilterViewState.equals; two
    // null lists match, while a null list and an empty list do not.
    if (filters != null ? !filters.equals(that.filters) : that.filters != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three always-zero slots precede onFilterSelect
    result = 923521 * result + (onFilterSelect != null ? 1 : 0);
    // Example: with super hash h, no bound listener, onFilterSelect set and filters null, the
    // result is ((31*h + 0) * 923521 + 1) * 31 + 0, wrapping on int overflow.
    result = 31 * result + (filters != null ? filters.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only filters is printed; the callbacks are left out, and the superclass text follows the
    // closing brace.
    return "CourierFilterEpoxyModel_{"
        + "filters=" + filters
        + "}"
        + super.toString();
  }
}
