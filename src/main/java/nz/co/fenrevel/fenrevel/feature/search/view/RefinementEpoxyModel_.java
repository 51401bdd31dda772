/*
 * An Epoxy model for one refinement chip, holding its text, icon flags, selected state and two
 * click callbacks. Each builder setter records a mutation before storing its value, so Epoxy can
 * catch changes made after the model joins a controller; the bind hooks run that check, and equals
 * and hashCode drive diffing.
 */
package nz.co.fenrevel.fenrevel.feature.search.view;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RefinementEpoxyModel_ extends RefinementEpoxyModel implements GeneratedModel<RefinementModelHolder>, RefinementEpoxyModelBuilder {
  private OnModelBoundListener<RefinementEpoxyModel_, RefinementModelHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the superclass adds the model, so the controller's debug checks record the
    // model's state as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RefinementModelHolder object,
      final int position) {
    // This fails if any setter ran between adding the model and this bind, because the diff would
    // then have used stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RefinementModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RefinementModelHolder object) {
    super.unbind(object);
  }

  @Override
  public RefinementEpoxyModel_ displayText(String displayText) {
    // onMutation must come before the write, so that a change to a model already added is caught
    // instead of slipping into a later diff.
    onMutation();
    super.setDisplayText(displayText);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ useRefineIcon(boolean useRefineIcon) {
    onMutation();
    super.setUseRefineIcon(useRefineIcon);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ useRemoveIcon(boolean useRemoveIcon) {
    onMutation();
    super.setUseRemoveIcon(useRemoveIcon);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ useRemoveDropdownIcon(boolean useRemoveDropdownIcon) {
    onMutation();
    super.setUseRemoveDropdownIcon(useRemoveDropdownIcon);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ chipSelected(boolean chipSelected) {
    onMutation();
    super.setChipSelected(chipSelected);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Unlike the other setters, this writes the field directly rather than calling a superclass
    // setter, and the mutation check still runs first.
    this.onClick = onClick;
    return this;
  }

  @Override
  public RefinementEpoxyModel_ onRemoveClick(Function0<Unit> onRemoveClick) {
    onMutation();
    super.setOnRemoveClick(onRemoveClick);
    return this;
  }

  @Override
  public RefinementEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RefinementEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected RefinementModelHolder createNewHolder(ViewParent parent) {
    return new RefinementModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RefinementEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RefinementEpoxyModel_ that = (RefinementEpoxyModel_) o;
    // The bound listener and both callbacks are compared only by whether they are set, because
    // separate lambda instances compare by identity. Replacing one non-null callback with another
    // therefore does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Display text uses a null-safe equals, so two nulls match and a null never matches a string.
    if (getDisplayText() != null ? !getDisplayText().equals(that.getDisplayText()) : that.getDisplayText() != null) {
      return false;
    }
    if (getUseRefineIcon() != that.getUseRefineIcon()) {
      return false;
    }
    if (getUseRemoveIcon() != that.getUseRemoveIcon()) {
      return false;
    }
    if (getUseRemoveDropdownIcon() != that.getUseRemoveDropdownIcon()) {
      return false;
    }
    if (getChipSelected() != that.getChipSelected()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if ((getOnRemoveClick() == null) != (that.getOnRemoveClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These null-ness flags mirror the checks in equals, so equal models share a hash. For
    // example, a set listener adds 1 before the next multiply.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 31^4: three always-empty slots precede the display text
    result = 923521 * result + (getDisplayText() != null ? getDisplayText().hashCode() : 0);
    // Each boolean adds 1 or 0. For example, starting from r, refine true gives 31r+1, and remove
    // false then gives 961r+31.
    result = 31 * result + (getUseRefineIcon() ? 1 : 0);
    result = 31 * result + (getUseRemoveIcon() ? 1 : 0);
    result = 31 * result + (getUseRemoveDropdownIcon() ? 1 : 0);
    result = 31 * result + (getChipSelected() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getOnRemoveClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out of this text, and the superclass string is appended after the
    // closing brace.
    return "RefinementEpoxyModel_{"
        + "displayText=" + getDisplayText()
        + ", useRefineIcon=" + getUseRefineIcon()
        + ", useRemoveIcon=" + getUseRemoveIcon()
        + ", useRemoveDropdownIcon=" + getUseRemoveDropdownIcon()
        + ", chipSelected=" + getChipSelected()
        + "}"
        + super.toString();
  }
}
