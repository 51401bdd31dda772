/*
 * Epoxy model for the listing-type selection cell that adds chainable setters, bind checks and
 * value equality on top of ListingTypeSelectionEpoxyModel. Each setter calls onMutation before it
 * writes a field. handlePreBind and handlePostBind compare the model against the state recorded
 * when it was added to a controller, so changing it after addTo fails validation. Bound and
 * unbound listeners run around binding when they are set. equals and hashCode cover the callback,
 * the selected type and the enabled flag, which Epoxy uses when diffing to decide whether a row
 * changed.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType;

public class ListingTypeSelectionEpoxyModel_ extends ListingTypeSelectionEpoxyModel implements GeneratedModel<ListingTypeSelectionEpoxyModel.Holder>, ListingTypeSelectionEpoxyModelBuilder {
  /**
   * Optional listener called after each bind; only whether it is set, not its identity, counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<ListingTypeSelectionEpoxyModel_, ListingTypeSelectionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListingTypeSelectionEpoxyModel_, ListingTypeSelectionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public ListingTypeSelectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ onListingTypeChanged(
      Function1<? super ListingType, Unit> onListingTypeChanged) {
    // onMutation lets Epoxy flag a change made after the model was added to a controller, because
    // a model must stay unchanged once added.
    onMutation();
    this.onListingTypeChanged = onListingTypeChanged;
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ selectedType(ListingType selectedType) {
    onMutation();
    this.selectedType = selectedType;
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ isEnabled(boolean isEnabled) {
    onMutation();
    // Goes through setEnabled rather than a field, so the enabled flag lives in the parent class
    // and is read back with isEnabled.
    setEnabled(isEnabled);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current state so that later validation can detect changes
    // made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingTypeSelectionEpoxyModel.Holder object,
      final int position) {
    // Before binding, checks that the model still matches the state recorded in addTo. For
    // example, if selectedType was changed after addTo, binding at position 3 fails with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ListingTypeSelectionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so neither the bind nor the bound listener may change
    // the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ListingTypeSelectionEpoxyModel.Holder object) {
    // The parent unbind runs first, then the unbound listener receives the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected ListingTypeSelectionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view; the layout comes from getDefaultLayout.
    return new ListingTypeSelectionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_listing_type_selection;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListingTypeSelectionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ListingTypeSelectionEpoxyModel_ that = (ListingTypeSelectionEpoxyModel_) o;
    // Listeners are compared only as null versus non-null, so two models with different non-null
    // listeners are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // The callback is compared with its own equals, so a new lambda instance on each build can
    // make otherwise identical models unequal and cause a rebind.
    if (onListingTypeChanged != null ? !onListingTypeChanged.equals(that.onListingTypeChanged) : that.onListingTypeChanged != null) return false;
    if (selectedType != null ? !selectedType.equals(that.selectedType) : that.selectedType != null) return false;
    if (isEnabled() != that.isEnabled()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each property into the parent hash with multiplier 31. If the parent hash is 0,
    // nothing else is set and isEnabled is true, each step gives 0 until the last, which gives
    // 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onListingTypeChanged != null ? onListingTypeChanged.hashCode() : 0);
    result = 31 * result + (selectedType != null ? selectedType.hashCode() : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListingTypeSelectionEpoxyModel_{" +
        "onListingTypeChanged=" + onListingTypeChanged +
        ", selectedType=" + selectedType +
        ", isEnabled=" + isEnabled() +
        "}" + super.toString();
  }
}
