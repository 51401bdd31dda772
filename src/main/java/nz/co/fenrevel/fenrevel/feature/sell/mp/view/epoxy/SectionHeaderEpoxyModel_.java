/*
 * Adapts the section header model to the list library's model lifecycle, with a chainable setter
 * for the header string. Adding the model to a controller records its state, and binding checks
 * that state both before and after the holder is filled. equals and hashCode cover the header
 * string, whether a bound listener is set, and the parent's state, so they change together
 * whenever the header changes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated-form model of SectionHeaderEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class SectionHeaderEpoxyModel_ extends SectionHeaderEpoxyModel implements GeneratedModel<SectionHeaderEpoxyModel.Holder> {
  private OnModelBoundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHeaderEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SectionHeaderEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public SectionHeaderEpoxyModel_ headerText(String headerText) {
    onMutation();
    // Returns this for chaining; a null header is stored as is and compares equal only to another
    // null header.
    super.setHeaderText(headerText);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SectionHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new holder for every call; the parent view is ignored.
    return new SectionHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionHeaderEpoxyModel_ that = (SectionHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Plain String equality, so headers that differ only in letter case make the models unequal.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: header "A" with no listener gives 31 * (31 * super.hashCode() + 0) + 65, because
    // "A".hashCode() is 65.
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionHeaderEpoxyModel_{" +
        "headerText=" + headerText +
        "}" + super.toString();
  }
}
