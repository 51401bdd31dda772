/*
 * Builds a list row that reports a checked state and start and reserve price text, and guards it
 * against being changed after it joins an Epoxy controller. Each setter calls onMutation before it
 * writes. The three callbacks are stored in fields, while the prices view state and the two
 * editable flags go through the base setters. addTo records a validation snapshot and both bind
 * hooks compare the current hash with it. For that reason equals and hashCode read every value a
 * setter writes, and they compare callbacks only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PricesViewState;

@Instrumented
public class RunAuctionEpoxyModel_ extends RunAuctionEpoxyModel
    implements GeneratedModel<RunAuctionEpoxyModel.Holder> {
  /**
   * Optional bind callback, never part of the row's visible state. When it is set, handlePostBind
   * notifies it after each bind.
   */
  private OnModelBoundListener<RunAuctionEpoxyModel_, RunAuctionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the validation snapshot only after super.addTo has attached the model to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RunAuctionEpoxyModel.Holder object,
      final int position) {
    // Catches any setter call made between addTo and this bind, because such a call changes
    // hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RunAuctionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener so a listener that alters this model is caught within the same
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RunAuctionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public RunAuctionEpoxyModel_ onRunActionChecked(
      Function1<? super Boolean, Unit> onRunActionChecked) {
    // Signals the mutation first so the base model can detect a change made after the model was
    // added.
    onMutation();
    this.onRunActionChecked = onRunActionChecked;
    return this;
  }

  public RunAuctionEpoxyModel_ onStartPriceChanged(
      Function1<? super String, Unit> onStartPriceChanged) {
    onMutation();
    this.onStartPriceChanged = onStartPriceChanged;
    return this;
  }

  public RunAuctionEpoxyModel_ onReservedPriceChanged(
      Function1<? super String, Unit> onReservedPriceChanged) {
    onMutation();
    this.onReservedPriceChanged = onReservedPriceChanged;
    return this;
  }

  public RunAuctionEpoxyModel_ pricesViewState(PricesViewState pricesViewState) {
    onMutation();
    // The base class holds this value, so equals, hashCode and toString read it back through
    // getPricesViewState.
    super.setPricesViewState(pricesViewState);
    return this;
  }

  public RunAuctionEpoxyModel_ isStartPriceEditable(boolean isStartPriceEditable) {
    onMutation();
    super.setStartPriceEditable(isStartPriceEditable);
    return this;
  }

  @Override
  public boolean isStartPriceEditable() {
    return super.isStartPriceEditable();
  }

  public RunAuctionEpoxyModel_ isReservePriceEditable(boolean isReservePriceEditable) {
    onMutation();
    super.setReservePriceEditable(isReservePriceEditable);
    return this;
  }

  @Override
  public boolean isReservePriceEditable() {
    return super.isReservePriceEditable();
  }

  @Override
  public RunAuctionEpoxyModel_ id(long id) {
    // Returns this class rather than the base type so chaining keeps its concrete type, as in
    // id(1L).isStartPriceEditable(true).
    super.id(id);
    return this;
  }

  public RunAuctionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RunAuctionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RunAuctionEpoxyModel_ that = (RunAuctionEpoxyModel_) o;
    // Only null-ness of the listener and callbacks matters. A model built again with a fresh
    // lambda for onStartPriceChanged still equals the old one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((RunAuctionEpoxyModel_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onRunActionChecked == null) != (((RunAuctionEpoxyModel_) o).onRunActionChecked == null)) {
      return false;
    }
    if ((onStartPriceChanged == null) != (((RunAuctionEpoxyModel_) o).onStartPriceChanged == null)) {
      return false;
    }
    if ((onReservedPriceChanged == null) != (((RunAuctionEpoxyModel_) o).onReservedPriceChanged == null)) {
      return false;
    }
    // Null-safe comparison: two null view states match, while one null and one non-null do not.
    if (getPricesViewState() != null ? !getPricesViewState().equals(that.getPricesViewState()) : that.getPricesViewState() != null) {
      return false;
    }
    if (isStartPriceEditable() != that.isStartPriceEditable()) {
      return false;
    }
    if (isReservePriceEditable() != that.isReservePriceEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The hash uses the same fields in the same order as equals, so two equal models always give
    // the same hash.
    result = 923521 * result + (onRunActionChecked != null ? 1 : 0);
    result = 31 * result + (onStartPriceChanged != null ? 1 : 0);
    result = 31 * result + (onReservedPriceChanged != null ? 1 : 0);
    result = 31 * result + (getPricesViewState() != null ? getPricesViewState().hashCode() : 0);
    result = 31 * result + (isStartPriceEditable() ? 1 : 0);
    result = 31 * result + (isReservePriceEditable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the callbacks and listener, then appends the base model's string.
    return "RunAuctionEpoxyModel_{"
        + "pricesViewState=" + getPricesViewState()
        + ", isStartPriceEditable=" + isStartPriceEditable()
        + ", isReservePriceEditable=" + isReservePriceEditable()
        + "}"
        + super.toString();
  }
}
