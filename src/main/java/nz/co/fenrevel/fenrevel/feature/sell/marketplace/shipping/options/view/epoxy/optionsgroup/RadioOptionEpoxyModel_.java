/*
 * Epoxy model subclass for a plain option row in a radio group: a title, checked and selectable
 * flags, and a click listener. Setters chain and call onMutation before each write; addTo records
 * the state that handlePreBind and handlePostBind then check. equals and hashCode compare the
 * title and both flags by value, and the click listener and bound listener only by presence. As a
 * result, a changed selection rebinds a row, while a fresh listener instance alone does not.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import nz.co.fenrevel.fenrevel.R;

/**
 * Generated-form model of RadioOptionEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class RadioOptionEpoxyModel_ extends RadioOptionEpoxyModel implements GeneratedModel<RadioOptionEpoxyModel.Holder> {
  /**
   * Runs after each bind; equality sees only whether it is set.
   */
  private OnModelBoundListener<RadioOptionEpoxyModel_, RadioOptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recorded after super.addTo so the checks compare against the state the controller holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioOptionEpoxyModel.Holder object, final int position) {
    // Throws if any setter ran after addTo; position is only for the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioOptionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called before the post-bind check so a listener that edits the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RadioOptionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public RadioOptionEpoxyModel_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public RadioOptionEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    // Written directly to the parent field; a changed value moves both equals and hashCode, which
    // makes the diff rebind the row.
    super.isChecked = isChecked;
    return this;
  }

  public RadioOptionEpoxyModel_ isSelectable(boolean isSelectable) {
    onMutation();
    super.isSelectable = isSelectable;
    return this;
  }

  public RadioOptionEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Presence only in equals: null to set forces a rebind, but one listener to another does not.
    super.onClickListener = onClickListener;
    return this;
  }

  @Override
  public RadioOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout for an option row when no other layout is set.
    return R.layout.item_marketplace_shipping_option;
  }

  @Override
  protected RadioOptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new holder for each created view.
    return new RadioOptionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioOptionEpoxyModel_ that = (RadioOptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two null titles are equal.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.isChecked != that.isChecked) {
      return false;
    }
    if (this.isSelectable != that.isSelectable) {
      return false;
    }
    if ((this.onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each step is 31 * result + term, in equals order; e.g. an unchecked, selectable row adds 0
    // and then 1 for the two flags.
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.isChecked ? 1 : 0);
    result = 31 * result + (this.isSelectable ? 1 : 0);
    result = 31 * result + (this.onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RadioOptionEpoxyModel_{" +
        "title=" + this.title + ", " + "isChecked=" + this.isChecked + ", " + "isSelectable=" + this.isSelectable + ", " + "onClickListener=" + this.onClickListener +
        "}" + super.toString();
  }
}
