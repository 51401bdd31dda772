/*
 * Adds Epoxy's model contract and the builder interface to the photo grid, so the grid can be set
 * up through chained builder calls. Setters store the main photo, the stripe's list and the add,
 * tap and move callbacks. The bind hooks check that nothing changed after the model was added, and
 * equals and hashCode decide when the diff rebinds.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.photopicker.model.PhotoViewState;

/**
 * Epoxy model for the sell form's photo grid. The main photo and the stripe's photos drive the
 * diff; the callbacks only count by presence.
 */
@Instrumented
public class PhotoGridEpoxyModel_ extends PhotoGridEpoxyModel
    implements GeneratedModel<PhotoGridEpoxyModel.Holder>, PhotoGridEpoxyModelBuilder {
  /**
   * Only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<PhotoGridEpoxyModel_, PhotoGridEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this records the model with Epoxy's debug validation so the bind checks
    // have a state to compare.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoGridEpoxyModel.Holder object, final int position) {
    // Epoxy checks before binding that the model still matches its recorded state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoGridEpoxyModel.Holder object, int position) {
    // The field is read once into a local, so the null check and the call use the same value.
    OnModelBoundListener<PhotoGridEpoxyModel_, PhotoGridEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made during bind or by the listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PhotoGridEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PhotoGridEpoxyModel_ mainPhotoState(PhotoViewState mainPhotoState) {
    // onMutation comes before the write, so a change to an already added model is reported first.
    onMutation();
    this.mainPhotoState = mainPhotoState;
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ stripePhotos(List<PhotoViewState> stripePhotos) {
    onMutation();
    this.stripePhotos = stripePhotos;
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ onAddPhotoClicked(Function0<Unit> onAddPhotoClicked) {
    onMutation();
    this.onAddPhotoClicked = onAddPhotoClicked;
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ onPhotoTapped(Function1<? super Integer, Unit> onPhotoTapped) {
    onMutation();
    // The builder accepts a function of any supertype of Integer; the cast stores it under the
    // field's exact type and is not checked at run time.
    this.onPhotoTapped = (Function1<Integer, Unit>) onPhotoTapped;
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ onPhotoMoved(Function2<? super Integer, ? super Integer, Unit> onPhotoMoved) {
    onMutation();
    // The same unchecked narrowing, for both positions of a move.
    this.onPhotoMoved = (Function2<Integer, Integer, Unit>) onPhotoMoved;
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ id(long id) {
    // Overridden only to return this class, so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoGridEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PhotoGridEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new holder for each created view.
    return new PhotoGridEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoGridEpoxyModel_)) {
      return false;
    }
    // Fields are compared only after the base model's own checks pass.
    if (!super.equals(o)) {
      return false;
    }
    PhotoGridEpoxyModel_ that = (PhotoGridEpoxyModel_) o;
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (this.mainPhotoState != null ? !this.mainPhotoState.equals(that.mainPhotoState) : that.mainPhotoState != null) {
      return false;
    }
    // List equality is element by element and in order, so a reorder from [a, b] to [b, a] makes
    // the models differ and the grid rebinds.
    if (this.stripePhotos != null ? !this.stripePhotos.equals(that.stripePhotos) : that.stripePhotos != null) {
      return false;
    }
    // A replaced callback that stays non-null does not count as a change.
    if ((this.onAddPhotoClicked == null) != (that.onAddPhotoClicked == null)) {
      return false;
    }
    if ((this.onPhotoTapped == null) != (that.onPhotoTapped == null)) {
      return false;
    }
    if ((this.onPhotoMoved == null) != (that.onPhotoMoved == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with callbacks and listener counted as 1 or 0, so equal
    // models give equal hashes.
    int result = (super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = (result * 31) + (this.mainPhotoState != null ? this.mainPhotoState.hashCode() : 0);
    result = (result * 31) + (this.stripePhotos != null ? this.stripePhotos.hashCode() : 0);
    result = (result * 31) + (this.onAddPhotoClicked != null ? 1 : 0);
    result = (result * 31) + (this.onPhotoTapped != null ? 1 : 0);
    result = (result * 31) + (this.onPhotoMoved != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the callbacks and the listener and shows only the photo state fields before the
    // base model's string.
    return "PhotoGridEpoxyModel_{mainPhotoState=" + this.mainPhotoState + ", stripePhotos=" + this.stripePhotos + "}" + super.toString();
  }
}
