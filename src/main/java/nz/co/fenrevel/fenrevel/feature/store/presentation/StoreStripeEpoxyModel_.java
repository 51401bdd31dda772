/*
 * Holds the data for one store stripe row in an Epoxy list: the stripe, the remote config and two
 * callbacks, one for "see all" and one for a selected listing. Each fluent setter calls onMutation
 * before it assigns, so Epoxy can check for changes made after the model was added to a
 * controller. Binding runs through handlePreBind and handlePostBind, which check that the model is
 * unchanged and notify an optional bound listener. equals and hashCode cover the same properties,
 * so the controller's diffing can tell when a row must rebind.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation;

import android.view.ViewParent;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class StoreStripeEpoxyModel_ extends StoreStripeEpoxyModel implements GeneratedModel<StoreStripeEpoxyModel.Holder>, StoreStripeEpoxyModelBuilder {
  /**
   * Optional hook that is called after each bind; equals and hashCode compare only whether it is
   * set, not which listener it is.
   */
  private OnModelBoundListener<StoreStripeEpoxyModel_, StoreStripeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state, so the bind-time checks have something to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreStripeEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model's state differs from what was recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreStripeEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model trips the
      // "during the bind call" validation.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StoreStripeEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public StoreStripeEpoxyModel_ onSeeAll(
      Function1<? super StoreState.Stripe, Unit> onSeeAll) {
    // onMutation must come before the assignment, so a change made after the model was added to a
    // controller is caught rather than silently applied.
    onMutation();
    this.onSeeAll = onSeeAll;
    return this;
  }

  @Override
  public StoreStripeEpoxyModel_ onListingSelected(
      Function3<? super Listing, ? super Integer, ? super StoreState.Stripe, Unit> onListingSelected) {
    onMutation();
    this.onListingSelected = onListingSelected;
    return this;
  }

  @Override
  public StoreStripeEpoxyModel_ config(RemoteConfig config) {
    onMutation();
    this.config = config;
    return this;
  }

  @Override
  public StoreStripeEpoxyModel_ stripe(StoreState.Stripe stripe) {
    onMutation();
    this.stripe = stripe;
    return this;
  }

  @Override
  public StoreStripeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreStripeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected StoreStripeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every holder starts empty.
    return new StoreStripeEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreStripeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreStripeEpoxyModel_ that = (StoreStripeEpoxyModel_) o;
    // Listeners are compared by presence only: one model with a listener and one without are
    // unequal, but two different listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks use their own equals, which for function objects that don't override it is
    // identity, so passing a new lambda on each build makes otherwise identical models unequal.
    if (onSeeAll != null ? !onSeeAll.equals(that.onSeeAll) : that.onSeeAll != null) {
      return false;
    }
    if (onListingSelected != null ? !onListingSelected.equals(that.onListingSelected) : that.onListingSelected != null) {
      return false;
    }
    if (config != null ? !config.equals(that.config) : that.config != null) {
      return false;
    }
    if (stripe != null ? !stripe.equals(that.stripe) : that.stripe != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the bound listener adds 1 if set and 0 if absent.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three listener slots that are always empty
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The fields are hashed in the same order and with the same null handling as equals, so equal
    // models always produce equal hashes.
    result = 31 * result + (onSeeAll != null ? onSeeAll.hashCode() : 0);
    result = 31 * result + (onListingSelected != null ? onListingSelected.hashCode() : 0);
    result = 31 * result + (config != null ? config.hashCode() : 0);
    result = 31 * result + (stripe != null ? stripe.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out; only config and stripe are printed, followed by the base model's
    // text.
    return "StoreStripeEpoxyModel_{" +
        "config=" + config +
        ", stripe=" + stripe +
        "}" + super.toString();
  }
}
