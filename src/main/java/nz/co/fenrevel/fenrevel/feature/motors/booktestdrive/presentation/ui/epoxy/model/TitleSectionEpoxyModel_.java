/*
 * An Epoxy model subclass for a section title that adds mutation checks, bind validation and
 * equality on titleResId. titleResId goes through onMutation and then the parent's setter. The id
 * methods return this class, so calls can be chained.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated file. Do not modify!
 */
@Instrumented
public class TitleSectionEpoxyModel_ extends TitleSectionEpoxyModel implements GeneratedModel<TitleSectionEpoxyModel.Holder>, TitleSectionEpoxyModelBuilder {
  /**
   * Only whether this listener is set counts in equals and hashCode. When it is set, it is called
   * after each bind.
   */
  private OnModelBoundListener<TitleSectionEpoxyModel_, TitleSectionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public TitleSectionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleSectionEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleSectionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleSectionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public TitleSectionEpoxyModel_ titleResId(int titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  @Override
  public TitleSectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected TitleSectionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TitleSectionEpoxyModel.Holder();
  }

  /**
   * Models with the same titleResId, the same parent state and the same listener presence are
   * equal, so a title that stays the same keeps its bound view.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleSectionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleSectionEpoxyModel_ that = (TitleSectionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitleResId() != that.getTitleResId()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same parts as equals, multiplying by 31 before each part. For a parent hash h, no
   * listener and title 5: 31*h + 0, then 31 times that plus 5, which gives 961*h + 5.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleResId();
    return result;
  }

  @Override
  public String toString() {
    return "TitleSectionEpoxyModel_{" +
        "titleResId=" + getTitleResId() +
        "}" + super.toString();
  }
}
