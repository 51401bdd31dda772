/*
 * Backs one cell_generic row that shows a value and a subtitle in an Epoxy list. A controller
 * builds the model through the chainable setters. addTo then registers it and records its state
 * for debug validation. During binding, the pre-bind and post-bind hooks compare against that
 * record, and the bound and unbound listeners, when set, are told on each bind and unbind. The
 * same attributes feed equals and hashCode, which Epoxy uses to decide whether a row needs
 * rebinding.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;


import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for ValueSubtitleEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class ValueSubtitleEpoxyModel_ extends ValueSubtitleEpoxyModel implements GeneratedModel<ValueSubtitleEpoxyModel.Holder> {
  /**
   * Called from handlePostBind after the holder is bound, and skipped while null.
   */
  private OnModelBoundListener<ValueSubtitleEpoxyModel_, ValueSubtitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent's unbind, and skipped while null.
   */
  private OnModelUnboundListener<ValueSubtitleEpoxyModel_, ValueSubtitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ValueSubtitleEpoxyModel.Holder object,
      final int position) {
    // Runs before the holder is bound, so a setter called after addTo is reported here instead of
    // the row quietly showing the changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ValueSubtitleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a change made by the listener or by the bind
    // itself is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ValueSubtitleEpoxyModel.Holder object) {
    // The parent's unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ValueSubtitleEpoxyModel_ value(String value) {
    // onMutation is called before the field changes, so on a model already added to a controller
    // the change is flagged before it takes effect.
    onMutation();
    this.value = value;
    return this;
  }

  public ValueSubtitleEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  /**
   * The id overloads only narrow the return type to this class so calls can be chained; the id
   * itself is kept by the parent.
   */
  public ValueSubtitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ValueSubtitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ValueSubtitleEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo does the registration; addWithDebugValidation then records the state that
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_generic;
  }

  @Override
  protected ValueSubtitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ValueSubtitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValueSubtitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ValueSubtitleEpoxyModel_ that = (ValueSubtitleEpoxyModel_) o;
    // For example, a model with a bound listener and one without compare unequal, so Epoxy treats
    // them as different rows and rebinds.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-aware: two null values match, but null against any string does not.
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with equals, so equal models always produce equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class's fields come first, and the parent's toString is appended after the closing
    // brace.
    return "ValueSubtitleEpoxyModel_{"
        + "value=" + value
        + ", subtitle=" + subtitle
        + "}"
        + super.toString();
  }
}
