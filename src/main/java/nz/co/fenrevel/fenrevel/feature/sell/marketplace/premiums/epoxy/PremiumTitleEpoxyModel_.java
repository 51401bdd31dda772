/*
 * Epoxy model for a row that shows a title and a description. The builder setters store text in
 * the parent model, and addTo records the model's state when it joins a controller. Both bind
 * hooks then check that state has not changed since. Optional bound and unbound listeners run
 * after bind and after unbind. equals and hashCode cover the title, the description and whether
 * each listener is set, which is what the change checks compare.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated file. Do not modify! 
 */
public class PremiumTitleEpoxyModel_ extends PremiumTitleEpoxyModel implements GeneratedModel<PremiumTitleEpoxyModel.Holder>, PremiumTitleEpoxyModelBuilder {
  /**
   * Called by handlePostBind after each bind. Null means no callback, and only whether it is set
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<PremiumTitleEpoxyModel_, PremiumTitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called by unbind once the parent has unbound. Null means no callback.
   */
  private OnModelUnboundListener<PremiumTitleEpoxyModel_, PremiumTitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public PremiumTitleEpoxyModel_ description(String description) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public PremiumTitleEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation stores the model's hashCode at add time, and the two validate calls
    // below compare against that value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PremiumTitleEpoxyModel.Holder object,
      final int position ) {
    // If the title, the description or a listener's presence changed between add and bind, the
    // hashCode differs and this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final PremiumTitleEpoxyModel.Holder object, final int position)
       {
    // The listener runs before the check below, so a listener that edits the model during bind is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PremiumTitleEpoxyModel.Holder object) {
    // The parent unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }



  @Override
  public PremiumTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PremiumTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PremiumTitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PremiumTitleEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_premium_title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PremiumTitleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PremiumTitleEpoxyModel_ that = (PremiumTitleEpoxyModel_) o;
    // Only presence is compared here, so two models with different non-null listeners still count
    // as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only the bound listener set,
    // the steps are 31*h+1 and then 31*that+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PremiumTitleEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        "}" + super.toString();
  }
}
