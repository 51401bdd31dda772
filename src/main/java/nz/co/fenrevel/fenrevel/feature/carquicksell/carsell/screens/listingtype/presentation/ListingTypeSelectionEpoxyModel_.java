/*
 * Epoxy model for the listing-type selection cell that adds chainable setters, optional bind and
 * unbind listeners, and value-based equality on top of ListingTypeSelectionEpoxyModel. Callers
 * chain id, onListingTypeChanged, selectedType and isEnabled, then call addTo on a controller.
 * Each setter calls onMutation first, and the bind hooks compare the model's state with what was
 * recorded when it was added, so all setting must finish before addTo. Epoxy's diffing uses equals
 * and hashCode to decide whether a cell is rebound.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType;

public class ListingTypeSelectionEpoxyModel_ extends ListingTypeSelectionEpoxyModel implements GeneratedModel<ListingTypeSelectionEpoxyModel.Holder>, ListingTypeSelectionEpoxyModelBuilder {
  /**
   * Optional hooks that run after bind and after unbind. Equality only checks whether each hook is
   * set, not which listener object it is.
   */
  private OnModelBoundListener<ListingTypeSelectionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ListingTypeSelectionEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public ListingTypeSelectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ id(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ListingTypeSelectionEpoxyModel_ onListingTypeChanged(Function1<? super ListingType, Unit> onListingTypeChanged) {
    // onMutation lets Epoxy check for changes made after the model was added to a controller, and
    // it runs before the field is written.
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
    this.isEnabled = isEnabled;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first. addWithDebugValidation then records the model's state, which the
    // bind-time checks below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_listing_type_selection;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Runs before binding, so any setter called between addTo and this bind makes the check fail
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model makes
    // that check fail too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ListingTypeSelectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListingTypeSelectionEpoxyModel_ that = (ListingTypeSelectionEpoxyModel_) o;
    // Listeners count only by presence, so two models whose bound listeners are different objects
    // still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The callback is compared with equals, so passing a different callback object on each build
    // can make otherwise equal models differ and trigger a rebind.
    if (onListingTypeChanged != null ? !onListingTypeChanged.equals(that.onListingTypeChanged) : that.onListingTypeChanged != null) {
      return false;
    }
    if (selectedType != null ? !selectedType.equals(that.selectedType) : that.selectedType != null) {
      return false;
    }
    return isEnabled == that.isEnabled;
  }

  @Override
  public int hashCode() {
    // Example: take super hash h, with only the bound listener set and isEnabled true. The other
    // fields each add 0, so the result is (31h+1)·31⁴+1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onListingTypeChanged != null ? onListingTypeChanged.hashCode() : 0);
    result = 31 * result + (selectedType != null ? selectedType.hashCode() : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's description is appended after this
    // model's three fields.
    return "ListingTypeSelectionEpoxyModel_{" +
        "onListingTypeChanged=" + onListingTypeChanged +
        ", selectedType=" + selectedType +
        ", isEnabled=" + isEnabled +
        "}" + super.toString();
  }
}
