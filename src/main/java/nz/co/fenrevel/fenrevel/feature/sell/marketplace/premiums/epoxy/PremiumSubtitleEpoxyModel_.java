/*
 * Wraps PremiumSubtitleEpoxyModel as a concrete Epoxy model for the premium subtitle row, filled
 * through the PremiumSubtitleEpoxyModelBuilder setters. Each attribute setter calls `onMutation`
 * before writing, and `addTo` registers the model for debug validation. The pre- and post-bind
 * hooks then compare the current state with what was recorded at that point. `equals` and
 * `hashCode` share one attribute list, in which the text watcher and check listener count only by
 * nullness. Views come from the marketplace_premium_subtitle layout.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.text.TextWatcher;
import android.widget.CompoundButton;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;

public class PremiumSubtitleEpoxyModel_ extends PremiumSubtitleEpoxyModel
    implements GeneratedModel<PremiumSubtitleEpoxyModel.Holder>,
    PremiumSubtitleEpoxyModelBuilder {
  /**
   * Called with this model, the holder and the position after each bind; skipped when null. It
   * counts in `equals` and `hashCode` only by nullness.
   */
  private OnModelBoundListener<PremiumSubtitleEpoxyModel_, PremiumSubtitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PremiumSubtitleEpoxyModel_, PremiumSubtitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Adds through the base class, then registers for debug validation so the bind hooks have
   * recorded state to compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, reports any change made since `addTo`, together with the row position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PremiumSubtitleEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second check, so changes made by the bind code or by the listener
   * are both reported.
   */
  @Override
  public void handlePostBind(final PremiumSubtitleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind finishes before the unbound listener is called.
   */
  @Override
  public void unbind(PremiumSubtitleEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each setter calls `onMutation` before writing and returns this for chaining. Some write the
   * field directly and others go through the base setter.
   */
  @Override
  public PremiumSubtitleEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PremiumSubtitleEpoxyModel_ savedSubtitle(String savedSubtitle) {
    onMutation();
    super.setSavedSubtitle(savedSubtitle);
    return this;
  }

  @Override
  public PremiumSubtitleEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }


  @Override
  public PremiumSubtitleEpoxyModel_ errorMessage(String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  /**
   * The watcher and the check listener below count in `equals` and `hashCode` only by nullness.
   * Replacing one non-null instance with another leaves the model comparing as unchanged.
   */
  @Override
  public PremiumSubtitleEpoxyModel_ textWatcher(TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  @Override
  public PremiumSubtitleEpoxyModel_ onCheckChangedListener(
      CompoundButton.OnCheckedChangeListener onCheckChangedListener) {
    onMutation();
    this.onCheckChangedListener = onCheckChangedListener;
    return this;
  }

  /**
   * The id overrides skip `onMutation` and just delegate to the base, narrowing the return type so
   * chaining keeps the concrete model.
   */
  @Override
  public PremiumSubtitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumSubtitleEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected PremiumSubtitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PremiumSubtitleEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_premium_subtitle;
  }

  /**
   * Equal only when base equality holds, title, saved subtitle, error message and checked state
   * match by value (null equal to null), and both callbacks match in nullness.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumSubtitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumSubtitleEpoxyModel_ that = (PremiumSubtitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((getSavedSubtitle() != null) ? !getSavedSubtitle().equals(that.getSavedSubtitle()) : that.getSavedSubtitle() != null) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    if ((getErrorMessage() != null) ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if ((textWatcher == null) != (that.textWatcher == null)) {
      return false;
    }
    if ((onCheckChangedListener == null) != (that.onCheckChangedListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Same order as `equals`, folding with factor 31 and int wrap-around. Two models differing only
   * in `isChecked` end 31^3 = 29,791 apart, because three more steps follow that field.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getSavedSubtitle() != null ? getSavedSubtitle().hashCode() : 0);
    result = 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (textWatcher != null ? 1 : 0);
    result = 31 * result + (onCheckChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints every attribute, including both callbacks through their own `toString`, then appends
   * the base `toString`; the bound and unbound listeners are omitted.
   */
  @Override
  public String toString() {
    return "PremiumSubtitleEpoxyModel_{"
        + "title=" + title
        + ", savedSubtitle=" + getSavedSubtitle()
        + ", isChecked=" + isChecked()
        + ", errorMessage=" + getErrorMessage()
        + ", textWatcher=" + textWatcher
        + ", onCheckChangedListener=" + onCheckChangedListener
        + "}"
        + super.toString();
  }
}
