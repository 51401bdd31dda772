/*
 * Holds the data and callbacks for the latest-listings row and hooks them into Epoxy's model
 * lifecycle on top of LatestListingsEpoxyModel. Each chained setter calls onMutation before it
 * writes a field, so an edit made after the model joins a controller can be caught. addTo records
 * the model with debug validation, and the bind hooks then check that its hashCode still matches.
 * equals and hashCode compare the listings by value but the callbacks only by whether they are
 * set, and this drives Epoxy's diffing of the row.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry;
import nz.co.fenrevel.wrapper.model.Listing;

public class LatestListingsEpoxyModel_ extends LatestListingsEpoxyModel implements GeneratedModel<LatestListingsEpoxyModel.Holder>, LatestListingsEpoxyModelBuilder {
  /**
   * Optional lifecycle listeners, each null-checked before use; equals and hashCode count only
   * whether they are set, and toString leaves them out.
   */
  private OnModelBoundListener<LatestListingsEpoxyModel_, LatestListingsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LatestListingsEpoxyModel_, LatestListingsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Forwards to id(long), which calls super.id_4 and not this.id_4, so the two overrides do not
   * call each other in a loop.
   */
  @Override
  public EpoxyModel id_4(long id) {
    id(id);
    return this;
  }

  /**
   * Builder-interface entry points like this one take raw types and pass them on to the typed
   * setters, returning this so calls can be chained.
   */
  @Override
  public LatestListingsEpoxyModelBuilder id(CharSequence id) {
    id_6(id);
    return this;
  }

  @Override
  public LatestListingsEpoxyModelBuilder listings(List listings) {
    listings_2(listings);
    return this;
  }

  @Override
  public LatestListingsEpoxyModelBuilder onListingClick(Function1 onListingClick) {
    onListingClick_2(onListingClick);
    return this;
  }

  @Override
  public LatestListingsEpoxyModelBuilder onSeeAllListingsClick(Function0 onSeeAllListingsClick) {
    onSeeAllListingsClick_2(onSeeAllListingsClick);
    return this;
  }

  @Override
  public LatestListingsEpoxyModelBuilder onWatchlistClick(Function1 onWatchlistClick) {
    onWatchlistClick_2(onWatchlistClick);
    return this;
  }

  /**
   * super.addTo runs first so the model is in the controller before addWithDebugValidation takes
   * the state that the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LatestListingsEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model makes the check
   * below fail.
   */
  @Override
  public void handlePostBind(final LatestListingsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LatestListingsEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Calling onMutation before the assignment lets a change to an already-added model be flagged;
   * the same pattern holds for the other three setters.
   */
  public LatestListingsEpoxyModel_ onListingClick_2(
      Function1<? super String, Unit> onListingClick) {
    onMutation();
    this.onListingClick = onListingClick;
    return this;
  }

  public LatestListingsEpoxyModel_ onWatchlistClick_2(
      Function1<? super WatchlistEntry, Unit> onWatchlistClick) {
    onMutation();
    this.onWatchlistClick = onWatchlistClick;
    return this;
  }

  public LatestListingsEpoxyModel_ onSeeAllListingsClick_2(Function0<Unit> onSeeAllListingsClick) {
    onMutation();
    this.onSeeAllListingsClick = onSeeAllListingsClick;
    return this;
  }

  /**
   * The list is stored as given, and its own equals and hashCode decide whether Epoxy sees the row
   * as changed.
   */
  public LatestListingsEpoxyModel_ listings_2(List<? extends Listing> listings) {
    onMutation();
    this.listings = listings;
    return this;
  }

  /**
   * Goes straight to the base id method; routing through this.id_4 would come back here.
   */
  public LatestListingsEpoxyModel_ id(long id) {
    super.id_4(id);
    return this;
  }

  public LatestListingsEpoxyModel_ id_6(CharSequence id) {
    super.id_5(id);
    return this;
  }

  @Override
  protected LatestListingsEpoxyModel.Holder createNewHolder() {
    return new LatestListingsEpoxyModel.Holder();
  }

  /**
   * The row inflates item_latest_listings and uses the plain Holder from createNewHolder.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_latest_listings;
  }

  /**
   * Callbacks count only by null or non-null: two models whose click lambdas differ but are both
   * set compare equal, so swapping a callback alone does not make Epoxy rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LatestListingsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LatestListingsEpoxyModel_ that = (LatestListingsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onListingClick == null) != (that.onListingClick == null)) {
      return false;
    }
    if ((onWatchlistClick == null) != (that.onWatchlistClick == null)) {
      return false;
    }
    if ((onSeeAllListingsClick == null) != (that.onSeeAllListingsClick == null)) {
      return false;
    }
    if (listings != null ? !listings.equals(that.listings) : that.listings != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each listener or callback adding 0 or 1: for base hash s, no listeners,
   * all three callbacks set and null listings, the result is 887503681·s + 30783, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onListingClick != null ? 1 : 0);
    _result = 31 * _result + (onWatchlistClick != null ? 1 : 0);
    _result = 31 * _result + (onSeeAllListingsClick != null ? 1 : 0);
    _result = 31 * _result + (listings != null ? listings.hashCode() : 0);
    return _result;
  }

  /**
   * The listings and callback references are printed, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "LatestListingsEpoxyModel_{" +
        "onListingClick=" + onListingClick +
        ", onWatchlistClick=" + onWatchlistClick +
        ", onSeeAllListingsClick=" + onSeeAllListingsClick +
        ", listings=" + listings +
        "}" + super.toString();
  }
}
