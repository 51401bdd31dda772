/*
 * Epoxy list model for the item_select_category row. Its chained setters change fields on the
 * model. addTo registers the model with an EpoxyController and records its state for debug checks.
 * The bind hooks check that recorded state again before and after binding, then call the optional
 * bound and unbound listeners. equals and hashCode use the parent's state plus only whether
 * onClick and each listener is set, so Epoxy diffs and validates against that.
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

public class SelectCategoryEpoxyModel_ extends SelectCategoryEpoxyModel
    implements GeneratedModel<SelectCategoryEpoxyModel.Holder>, SelectCategoryEpoxyModelBuilder {
  /**
   * Called from handlePostBind when non-null, before the post-bind state check, so a listener that
   * changes hashed state makes that check fail.
   */
  private OnModelBoundListener<SelectCategoryEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after the parent's unbind has run.
   */
  private OnModelUnboundListener<SelectCategoryEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public SelectCategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectCategoryEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectCategoryEpoxyModel_ onClick(Function0<Unit> onClick) {
    // onMutation runs before the field changes so Epoxy's mutation check sees the model in its old
    // state.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first; addWithDebugValidation then stores the controller and the
    // current hashCode, which the validate calls below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
    // Replacing one non-null onClick with another leaves hashCode unchanged, so only a switch
    // between null and set, or a change in the parent's state, is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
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
    return R.layout.item_select_category;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectCategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectCategoryEpoxyModel_ that = (SelectCategoryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two models with different non-null handlers count as equal, so swapping the handler alone
    // does not make Epoxy rebind the row.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with parent hash h, no listeners and onClick set, the result is ((31h+0)*31+0)*31+1
    // = 29791h+1, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectCategoryEpoxyModel_{"
        + "onClick=" + onClick
        + "}"
        + super.toString();
  }
}
