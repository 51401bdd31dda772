/*
 * Extends ListItemEpoxyModel with the chainable setters, bind-time checks and value equality that
 * an Epoxy controller needs to diff and validate a list row. Every setter calls onMutation first,
 * then writes through the base setter, or for mainText, onClick and onToggle straight to the
 * field, and returns this. addTo registers the model and records its state, and handlePreBind and
 * handlePostBind compare against that record to report changes made after adding or during
 * binding. Texts, icons, flags and the divider type compare by value, while the two callbacks and
 * the bound listener count only as set or unset.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.norbenex.ListItem;

@Instrumented
public class ListItemEpoxyModel_ extends ListItemEpoxyModel implements GeneratedModel<ListItemEpoxyModel.ListItemEpoxyModelViewHolder>, ListItemEpoxyModelBuilder {
  /**
   * Optional hook called after each bind with this model, the holder and the position; it affects
   * equality only through being null or not.
   */
  private OnModelBoundListener<ListItemEpoxyModel_, ListItemEpoxyModel.ListItemEpoxyModelViewHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the recorded state is taken once the model is registered.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListItemEpoxyModel.ListItemEpoxyModelViewHolder object,
      final int position) {
    // Reports a change between adding and binding, such as a setter called after the controller
    // finished building.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ListItemEpoxyModel.ListItemEpoxyModelViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener, so the check also covers changes the listener makes.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(ListItemEpoxyModel.ListItemEpoxyModelViewHolder object) {
    super.unbind(object);
  }

  @Override
  public ListItemEpoxyModel_ leftIcon(Integer leftIcon) {
    // As in every setter here, validation runs before the write, so a rejected call keeps the old
    // value.
    onMutation();
    super.setLeftIcon(leftIcon);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ aboveTextValue(String aboveTextValue) {
    onMutation();
    super.setAboveTextValue(aboveTextValue);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ mainText(String mainText) {
    onMutation();
    // Written to the field directly instead of through a base setter; equals, hashCode and
    // toString read mainText as a field too.
    this.mainText = mainText;
    return this;
  }

  @Override
  public ListItemEpoxyModel_ subText(String subText) {
    onMutation();
    super.setSubText(subText);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ showError(boolean showError) {
    onMutation();
    super.setShowError(showError);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ListItemEpoxyModel_ hasToggle(boolean hasToggle) {
    onMutation();
    super.setHasToggle(hasToggle);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ checkToggle(boolean checkToggle) {
    onMutation();
    super.setCheckToggle(checkToggle);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ onToggle(Function1<? super Boolean, Unit> onToggle) {
    onMutation();
    this.onToggle = onToggle;
    return this;
  }

  @Override
  public ListItemEpoxyModel_ rightIcon(Integer rightIcon) {
    onMutation();
    super.setRightIcon(rightIcon);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ dividerType(ListItem.DividerType dividerType) {
    onMutation();
    super.setDividerType(dividerType);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ isEditableField(boolean isEditableField) {
    onMutation();
    super.setEditableField(isEditableField);
    return this;
  }

  @Override
  public boolean isEditableField() {
    return super.isEditableField();
  }

  @Override
  public ListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Satisfies the builder's CharSequence id by passing the key to the base id(CharSequence).
   */
  public ListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ListItemEpoxyModel.ListItemEpoxyModelViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh holder is returned each time.
    return new ListItemEpoxyModel.ListItemEpoxyModelViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ListItemEpoxyModel_ that = (ListItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each nullable field follows one rule: two nulls match, one null never matches, and otherwise
    // equals decides, so Integer icons compare by value and not by identity.
    if (getLeftIcon() != null ? !getLeftIcon().equals(that.getLeftIcon()) : that.getLeftIcon() != null) {
      return false;
    }
    if (getAboveTextValue() != null ? !getAboveTextValue().equals(that.getAboveTextValue()) : that.getAboveTextValue() != null) {
      return false;
    }
    if (mainText != null ? !mainText.equals(that.mainText) : that.mainText != null) {
      return false;
    }
    if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
      return false;
    }
    // Primitive flags compare directly.
    if (getShowError() != that.getShowError()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (getHasToggle() != that.getHasToggle()) {
      return false;
    }
    if (getCheckToggle() != that.getCheckToggle()) {
      return false;
    }
    if ((onToggle == null) != (that.onToggle == null)) {
      return false;
    }
    if (getRightIcon() != null ? !getRightIcon().equals(that.getRightIcon()) : that.getRightIcon() != null) {
      return false;
    }
    if (getDividerType() != null ? !getDividerType().equals(that.getDividerType()) : that.getDividerType() != null) {
      return false;
    }
    if (isEditableField() != that.isEditableField()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (getLeftIcon() != null ? getLeftIcon().hashCode() : 0);
    result = 31 * result + (getAboveTextValue() != null ? getAboveTextValue().hashCode() : 0);
    result = 31 * result + (mainText != null ? mainText.hashCode() : 0);
    result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
    result = 31 * result + (getShowError() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getHasToggle() ? 1 : 0);
    result = 31 * result + (getCheckToggle() ? 1 : 0);
    result = 31 * result + (onToggle != null ? 1 : 0);
    result = 31 * result + (getRightIcon() != null ? getRightIcon().hashCode() : 0);
    result = 31 * result + (getDividerType() != null ? getDividerType().hashCode() : 0);
    result = 31 * result + (isEditableField() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every value field; the callbacks and the listener are not printed.
    return "ListItemEpoxyModel_{" +
        "leftIcon=" + getLeftIcon() +
        ", aboveTextValue=" + getAboveTextValue() +
        ", mainText=" + mainText +
        ", subText=" + getSubText() +
        ", showError=" + getShowError() +
        ", hasToggle=" + getHasToggle() +
        ", checkToggle=" + getCheckToggle() +
        ", rightIcon=" + getRightIcon() +
        ", dividerType=" + getDividerType() +
        ", isEditableField=" + isEditableField() +
        "}" + super.toString();
  }
}
