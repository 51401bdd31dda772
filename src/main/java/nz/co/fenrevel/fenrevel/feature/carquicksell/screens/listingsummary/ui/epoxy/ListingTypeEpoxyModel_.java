/*
 * Epoxy model for the listing type row, which inflates cell_car_quick_sell_listing_type with a new
 * ListingTypeEpoxyModel.Holder. The controller sets the selected listing type, an end time and a
 * selection callback through chained setters. Each setter calls onMutation before writing, and
 * addTo records a hash that the bind hooks compare against. listingType and endTime count for
 * equality by value; the callback counts only by being set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for ListingTypeEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class ListingTypeEpoxyModel_ extends ListingTypeEpoxyModel implements GeneratedModel<ListingTypeEpoxyModel.Holder> {
  /**
   * When set, this is called after each bind with this model, its holder and the position.
   */
  private OnModelBoundListener<ListingTypeEpoxyModel_, ListingTypeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListingTypeEpoxyModel_, ListingTypeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingTypeEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this throws if the model's hash changed since addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ListingTypeEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener so changes made while binding are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ListingTypeEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ListingTypeEpoxyModel_ onListingTypeSelected(Function1<ListingType, Unit> onListingTypeSelected) {
    // onMutation comes before the write, so a change to an already added model can be rejected.
    onMutation();
    this.onListingTypeSelected = onListingTypeSelected;
    return this;
  }

  public ListingTypeEpoxyModel_ listingType(ListingType listingType) {
    onMutation();
    this.listingType = listingType;
    return this;
  }

  /**
   * Keeps the caller's Date object, so changing that Date after the model is added changes
   * hashCode and trips the bind check.
   */
  public ListingTypeEpoxyModel_ endTime(Date endTime) {
    onMutation();
    this.endTime = endTime;
    return this;
  }

  public ListingTypeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ListingTypeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ListingTypeEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds to the controller first, then records the hash used by the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_quick_sell_listing_type;
  }

  @Override
  protected ListingTypeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ListingTypeEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListingTypeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListingTypeEpoxyModel_ that = (ListingTypeEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The callback only counts by whether it is set, so replacing it with a new lambda leaves the
    // models equal.
    if ((onListingTypeSelected == null) != (that.onListingTypeSelected == null)) {
      return false;
    }
    if (listingType != null ? !listingType.equals(that.listingType) : that.listingType != null) {
      return false;
    }
    // Date.equals compares milliseconds, so two end times one millisecond apart make the rows
    // differ.
    if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With a base hash of 0, no listeners, the callback set and null listingType
    // and endTime, the steps give 0, 0, 1, 31, then 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onListingTypeSelected != null ? 1 : 0);
    result = 31 * result + (listingType != null ? listingType.hashCode() : 0);
    result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback prints through its own toString, so it shows the function object, not its
    // behaviour.
    return "ListingTypeEpoxyModel_{"
        + "onListingTypeSelected=" + onListingTypeSelected
        + ", listingType=" + listingType
        + ", endTime=" + endTime
        + "}"
        + super.toString();
  }
}
