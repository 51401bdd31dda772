/*
 * Builds the photo row, whose only attribute is photos, set by one chained setter; the row
 * inflates cell_car_sell_photos with a fresh Holder. A controller sets photos and calls addTo,
 * which registers the model and stores a baseline, and each bind compares the current hashCode
 * with that baseline. Because photos is compared with List.equals, a list with the same elements
 * in the same order counts as unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for PhotoEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class PhotoEpoxyModel_ extends PhotoEpoxyModel implements GeneratedModel<PhotoEpoxyModel.Holder> {
  /**
   * Notified after each bind when set.
   */
  private OnModelBoundListener<PhotoEpoxyModel_, PhotoEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Notified at the end of unbind when set.
   */
  private OnModelUnboundListener<PhotoEpoxyModel_, PhotoEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * hashCode reads the list's contents, so changing the list in place after addTo trips this check
   * just as replacing it would.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PhotoEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Stores the caller's list reference as given, so that list must not be changed once the model
   * is added.
   */
  public PhotoEpoxyModel_ photos(List<Photo> photos) {
    onMutation();
    this.photos = photos;
    return this;
  }

  /**
   * These overloads only forward to EpoxyModel and keep the chain typed as this class.
   */
  public PhotoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PhotoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public PhotoEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  /**
   * Registration comes first, and the debug baseline is recorded from the state at that moment.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_sell_photos;
  }

  @Override
  protected PhotoEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PhotoEpoxyModel.Holder();
  }

  /**
   * A model with a different photos list, or one with a listener set where the other has none,
   * compares unequal, and Epoxy's diff then rebinds the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoEpoxyModel_ that = (PhotoEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (photos != null ? !photos.equals(that.photos) : that.photos != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with no listeners and null photos, the three steps give super.hashCode() times 29791,
   * which is 31 cubed.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (photos != null ? photos.hashCode() : 0);
    return result;
  }

  /**
   * Listener fields are omitted, and the photos list prints through its own toString.
   */
  @Override
  public String toString() {
    return "PhotoEpoxyModel_{"
        + "photos=" + photos
        + "}"
        + super.toString();
  }
}
