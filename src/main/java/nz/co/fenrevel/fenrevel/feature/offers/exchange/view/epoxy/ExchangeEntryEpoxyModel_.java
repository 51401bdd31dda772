/*
 * Extends ExchangeEntryEpoxyModel with the Epoxy plumbing it needs: fluent setters that record
 * each mutation, bind hooks that check the model was not changed after being added to a
 * controller, and equals and hashCode used to diff models. Callbacks count toward equality only by
 * whether they are set, while the entry group is compared by value, so a fresh lambda on each
 * rebuild does not by itself make a model differ.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryGroupViewState;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;

@Instrumented
public class ExchangeEntryEpoxyModel_ extends ExchangeEntryEpoxyModel implements GeneratedModel<ExchangeEntryEpoxyModelHolder>, ExchangeEntryEpoxyModelBuilder {
  /**
   * Optional listener called after each bind; equality tracks only whether it is set.
   */
  private OnModelBoundListener<ExchangeEntryEpoxyModel_, ExchangeEntryEpoxyModelHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExchangeEntryEpoxyModelHolder object,
      final int position) {
    // Runs before binding and fails if any setter changed the model after addTo recorded its
    // state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExchangeEntryEpoxyModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so changes made inside the listener or during bind are
    // caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ExchangeEntryEpoxyModelHolder object) {
    super.unbind(object);
  }

  @Override
  public ExchangeEntryEpoxyModel_ entryGroup(EntryGroupViewState entryGroup) {
    // onMutation must run before the field write so that changing a model already added to a
    // controller is reported rather than silently applied.
    onMutation();
    this.entryGroup = entryGroup;
    return this;
  }

  @Override
  public ExchangeEntryEpoxyModel_ onAcceptOffer(
      Function3<? super String, ? super BackgroundRecheckEligibilityType, ? super String, Unit> onAcceptOffer) {
    onMutation();
    this.onAcceptOffer = onAcceptOffer;
    return this;
  }

  @Override
  public ExchangeEntryEpoxyModel_ onDeclineOffer(
      Function1<? super String, Unit> onDeclineOffer) {
    onMutation();
    this.onDeclineOffer = onDeclineOffer;
    return this;
  }

  @Override
  public ExchangeEntryEpoxyModel_ onCounterOffer(Function0<Unit> onCounterOffer) {
    onMutation();
    this.onCounterOffer = onCounterOffer;
    return this;
  }

  @Override
  public ExchangeEntryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs form required by the builder interface; the base class folds the numbers into a single
   * id.
   */
  public ExchangeEntryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected ExchangeEntryEpoxyModelHolder createNewHolder(ViewParent parent) {
    return new ExchangeEntryEpoxyModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExchangeEntryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ExchangeEntryEpoxyModel_ that = (ExchangeEntryEpoxyModel_) o;
    // Comparing only nullness keeps equals in line with hashCode, which also counts each callback
    // as just 1 or 0.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (entryGroup != null ? !entryGroup.equals(that.entryGroup) : that.entryGroup != null) {
      return false;
    }
    if ((onAcceptOffer == null) != (that.onAcceptOffer == null)) {
      return false;
    }
    if ((onDeclineOffer == null) != (that.onDeclineOffer == null)) {
      return false;
    }
    if ((onCounterOffer == null) != (that.onCounterOffer == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three slots that always hash to zero
    result = 31 * 31 * 31 * result;
    // The entry group is the only field hashed by value; with a null group and all three callbacks
    // set, each of the last three steps multiplies by 31 and adds 1.
    result = 31 * result + (entryGroup != null ? entryGroup.hashCode() : 0);
    result = 31 * result + (onAcceptOffer != null ? 1 : 0);
    result = 31 * result + (onDeclineOffer != null ? 1 : 0);
    result = 31 * result + (onCounterOffer != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only entryGroup is printed; the callbacks and the bound listener are left out.
    return "ExchangeEntryEpoxyModel_{"
        + "entryGroup=" + entryGroup
        + "}"
        + super.toString();
  }
}
