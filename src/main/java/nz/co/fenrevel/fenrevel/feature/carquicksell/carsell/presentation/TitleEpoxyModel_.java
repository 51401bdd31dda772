/*
 * Subclass of TitleEpoxyModel that gives the title row its chainable setters, layout, holder, bind
 * hooks and value equality. Every setter calls onMutation first. addTo records the model for the
 * debug checks run in handlePreBind and handlePostBind. This row has no callback field, so equals
 * and hashCode compare title, subtitle and UrlData by value, and compare the two listeners only by
 * whether each is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.UrlData;

public class TitleEpoxyModel_ extends TitleEpoxyModel
    implements GeneratedModel<TitleEpoxyModel.Holder>, TitleEpoxyModelBuilder {
  private OnModelBoundListener<TitleEpoxyModel_, TitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run after the parent's unbind when non-null.
   */
  private OnModelUnboundListener<TitleEpoxyModel_, TitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleEpoxyModel.Holder object,
      final int position) {
    // Reports a change made after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleEpoxyModel.Holder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs first, so the check also catches a change made inside it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TitleEpoxyModel_ title(String title) {
    onMutation();
    // title and subtitle are assigned directly, while urlData goes through the parent's setter.
    this.title = title;
    return this;
  }

  public TitleEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public TitleEpoxyModel_ urlData(UrlData urlData) {
    onMutation();
    super.setUrlData(urlData);
    return this;
  }

  public TitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this subclass so the chain keeps its setters.
   */
  public TitleEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_quick_sell_title_subtitle;
  }

  @Override
  protected TitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleEpoxyModel_ that = (TitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // title and subtitle are compared null-safely, and UrlData equality depends on that class's
    // equals.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (getUrlData() != null ? !getUrlData().equals(that.getUrlData()) : that.getUrlData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a parent hash of 0, no listeners, title "A" (hash 65) and subtitle and urlData null,
    // the result goes 0, 0, 0, 65, 2015, 62465.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (getUrlData() != null ? getUrlData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three fields, then appends the parent's text.
    return "TitleEpoxyModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", urlData=" + getUrlData()
        + "}"
        + super.toString();
  }
}
