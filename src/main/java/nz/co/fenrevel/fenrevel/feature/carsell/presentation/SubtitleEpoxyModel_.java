/*
 * Describes a subtitle row in the vehicle_lookup_subtitle_item layout. It carries a subtitle int,
 * optional Integer button text and icon, and a no-argument click callback. The chained setters run
 * onMutation and then store each value before addTo gives the model to a controller and records
 * its hash. At bind time, handlePreBind and handlePostBind recompute that hash and compare, so
 * every attribute read by equals and hashCode must stay fixed after adding. Because subtitle is a
 * primitive, it is compared with != and folded into the hash as its own value.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for SubtitleEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class SubtitleEpoxyModel_ extends SubtitleEpoxyModel implements GeneratedModel<SubtitleEpoxyModel.Holder> {
  /**
   * When present, called after every bind, before the post-bind check, with the model, holder and
   * position.
   */
  private OnModelBoundListener<SubtitleEpoxyModel_, SubtitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubtitleEpoxyModel_, SubtitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubtitleEpoxyModel.Holder object,
      final int position) {
    // Under Epoxy's debug validation, this throws if the hash stored by addTo no longer matches,
    // which catches writes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SubtitleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Follows the listener call, so changes made by the listener are caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SubtitleEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs first so Epoxy can refuse a change to a model already in a controller; only
   * then does the parent's setter run.
   */
  public SubtitleEpoxyModel_ buttonText(Integer buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public SubtitleEpoxyModel_ buttonIcon(Integer buttonIcon) {
    onMutation();
    super.setButtonIcon(buttonIcon);
    return this;
  }

  /**
   * Replacing the callback changes neither equals nor hashCode unless it goes from null to
   * non-null or back.
   */
  public SubtitleEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * subtitle is a primitive int, so unlike the Integer attributes it can never be null.
   */
  public SubtitleEpoxyModel_ subtitle(int subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public SubtitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SubtitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public SubtitleEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the baseline hash for both bind-time checks; setters belong before this call.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vehicle_lookup_subtitle_item;
  }

  @Override
  protected SubtitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SubtitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubtitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubtitleEpoxyModel_ that = (SubtitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The Integer values are compared with equals, so two separately boxed 500s still match even
    // though == would fail for them.
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if (getButtonIcon() != null ? !getButtonIcon().equals(that.getButtonIcon()) : that.getButtonIcon() != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    // A primitive comparison, so no null case exists here.
    if (getSubtitle() != that.getSubtitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getButtonIcon() != null ? getButtonIcon().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    // The subtitle value itself is the last term; for example, a subtitle of 7 adds 7 at this
    // step.
    result = 31 * result + (int) getSubtitle();
    return result;
  }

  @Override
  public String toString() {
    return "SubtitleEpoxyModel_{"
        + "buttonText=" + getButtonText()
        + ", buttonIcon=" + getButtonIcon()
        + ", onClick=" + onClick
        + ", subtitle=" + getSubtitle()
        + "}"
        + super.toString();
  }
}
