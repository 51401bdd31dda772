/*
 * Epoxy list model for the item_category_select_second row. The onClick setter and the id
 * overloads change the model and return it for chaining. addTo puts the model into an
 * EpoxyController and keeps its hashCode at that moment for debug checks. handlePreBind and
 * handlePostBind compare against that value around the bind, with the bound listener called in
 * between. unbind calls the unbound listener after the parent cleans up. Identity for diffing is
 * the parent's state plus only whether onClick and each listener is non-null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

public class SelectSecondCategoryEpoxyModel_ extends SelectSecondCategoryEpoxyModel
    implements GeneratedModel<SelectSecondCategoryEpoxyModel.Holder>, SelectSecondCategoryEpoxyModelBuilder {
  private OnModelBoundListener<SelectSecondCategoryEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectSecondCategoryEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public SelectSecondCategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectSecondCategoryEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectSecondCategoryEpoxyModel_ onClick(Function0<Unit> onClick) {
    // Runs Epoxy's mutation check before onClick is overwritten, so a change to a model already in
    // use can be reported.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the stored hashCode must come from the model as added, after the parent's own
    // registration.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
    // A mismatch with the hashCode stored in addTo means a hashed field changed after adding, and
    // the given message is reported with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the final check, so any change it makes to hashed state is caught
      // on the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_category_select_second;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectSecondCategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectSecondCategoryEpoxyModel_ that = (SelectSecondCategoryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      // Only presence is compared, so two rows whose handlers are different lambdas still diff as
      // equal and are not rebound.
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with parent hash h and only the bound listener set, the result is
    // ((31h+1)*31+0)*31+0 = 29791h+961, and overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, this prints the onClick object itself rather than only whether it is set.
    return "SelectSecondCategoryEpoxyModel_{"
        + "onClick=" + onClick
        + "}"
        + super.toString();
  }
}
