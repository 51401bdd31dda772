/*
 * Describes an icon row as a model with text, two resource ids, a bottom divider type and a click
 * callback, configured by chained setters and added to an EpoxyController. Each setter calls
 * onMutation() before storing, so Epoxy's usage validation can catch a change made after the model
 * was added. The bind hooks then compare hashCode with its add-time value, so equals and hashCode
 * cover every field that affects the view. Callbacks count only as present or absent.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell;

@Instrumented
public class IconCellEpoxyModel_ extends IconCellEpoxyModel implements GeneratedModel<IconCellEpoxyModel.Holder>, IconCellEpoxyModelBuilder {
  /**
   * Optional per-bind listener; only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<IconCellEpoxyModel_, IconCellEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public IconCellEpoxyModelBuilder idWithKey(CharSequence key) {
    // Gives the builder interface a name for the CharSequence id and delegates to
    // id(CharSequence), which returns this model.
    return id(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IconCellEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final IconCellEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a model change it makes is reported as a
      // change during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(IconCellEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ text(
      String text) {
    onMutation();
    // text is written straight to the field, while the next three setters store through the base
    // class's setters and are read back through its getters.
    this.text = text;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ iconResId(
      int iconResId) {
    onMutation();
    super.setIconResId(iconResId);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ aboveTextResId(
      int aboveTextResId) {
    onMutation();
    super.setAboveTextResId(aboveTextResId);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ bottomDividerType(
      BookTestDriveIconCell.DividerType bottomDividerType) {
    onMutation();
    super.setBottomDividerType(bottomDividerType);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ id(
      long id) {
    super.id(id);
    return this;
  }

  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected IconCellEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Builds an empty holder; the parent view is not used here.
    return new IconCellEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IconCellEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    IconCellEpoxyModel_ that = (IconCellEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // text and the divider type compare by value with null allowed on either side, and the
    // resource ids compare as plain ints.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (getIconResId() != that.getIconResId()) return false;
    if (getAboveTextResId() != that.getAboveTextResId()) return false;
    if (getBottomDividerType() != null ? !getBottomDividerType().equals(that.getBottomDividerType()) : that.getBottomDividerType() != null) return false;
    // onClick counts only as set or unset, so swapping one lambda for another does not make the
    // models differ or trigger a rebind.
    if ((onClick == null) != (that.onClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each later field folds in as 31 * result + value, with int overflow wrapping. With a super
    // hash of 0, no listener, null text, iconResId 2, aboveTextResId 3, a null divider and onClick
    // set, result goes 0, 0, 2, 65, 2015, 62466.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getIconResId();
    result = 31 * result + getAboveTextResId();
    result = 31 * result + (getBottomDividerType() != null ? getBottomDividerType().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four data fields before the base text but neither onClick nor the listener.
    return "IconCellEpoxyModel_{" +
        "text=" + text +
        ", iconResId=" + getIconResId() +
        ", aboveTextResId=" + getAboveTextResId() +
        ", bottomDividerType=" + getBottomDividerType() +
        "}" + super.toString();
  }
}
