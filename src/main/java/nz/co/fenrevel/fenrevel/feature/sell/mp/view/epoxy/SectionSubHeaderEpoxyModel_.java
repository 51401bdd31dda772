/*
 * Adapts the section sub-header model to the list library's model lifecycle, with a chainable
 * setter for its header string. Once added to a controller the model's state is recorded, and the
 * hooks around binding compare against it so a change made after adding or during binding is
 * detected. Equality and hashing combine the parent's state, the presence of a bound listener and
 * the header string.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated-form model of SectionSubHeaderEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class SectionSubHeaderEpoxyModel_ extends SectionSubHeaderEpoxyModel implements GeneratedModel<SectionSubHeaderEpoxyModel.Holder> {
  /**
   * Run after each bind when set, receiving this model, the filled holder and the position.
   */
  private OnModelBoundListener<SectionSubHeaderEpoxyModel_, SectionSubHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionSubHeaderEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionSubHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SectionSubHeaderEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public SectionSubHeaderEpoxyModel_ headerText(String headerText) {
    onMutation();
    // Returns this so calls chain; null is stored unchanged.
    super.setHeaderText(headerText);
    return this;
  }

  @Override
  public SectionSubHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionSubHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SectionSubHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SectionSubHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionSubHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionSubHeaderEpoxyModel_ that = (SectionSubHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Both null counts as a match; otherwise the strings must be equal character for character.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: a listener set and a null header give 31 * (31 * super.hashCode() + 1) + 0; the
    // same header without a listener gives a different hash.
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionSubHeaderEpoxyModel_{" +
        "headerText=" + headerText +
        "}" + super.toString();
  }
}
