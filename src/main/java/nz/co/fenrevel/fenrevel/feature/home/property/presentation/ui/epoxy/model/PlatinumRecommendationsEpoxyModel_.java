/*
 * Concrete Epoxy model for the platinum recommendations section, bound to a
 * PlatinumRecommendationsEpoxyModel.Holder rather than a plain view. Each setter calls onMutation
 * first. The pre-bind and post-bind hooks check that the model has not changed since it was added,
 * and createNewHolder supplies the holder Epoxy binds. equals and hashCode compare the section by
 * value but look only at whether the click callback and bound listener are set, and this is what
 * Epoxy's diffing sees.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent;

public class PlatinumRecommendationsEpoxyModel_ extends PlatinumRecommendationsEpoxyModel implements GeneratedModel<PlatinumRecommendationsEpoxyModel.Holder>, PlatinumRecommendationsEpoxyModelBuilder {
  /**
   * This is an optional callback run after each bind. Only whether it is set takes part in
   * equality and hashing.
   */
  private OnModelBoundListener<PlatinumRecommendationsEpoxyModel_, PlatinumRecommendationsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller first, and then Epoxy's debug validation runs against
    // the added model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlatinumRecommendationsEpoxyModel.Holder object, final int position) {
    // Throws with this message if any setter changed the model after it was added to the
    // controller but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlatinumRecommendationsEpoxyModel.Holder object,
      int position) {
    // The listener is notified before the during-bind check, so a listener that mutates the model
    // triggers that error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlatinumRecommendationsEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PlatinumRecommendationsEpoxyModel_ platinumRecommendationsSection(
      Section.PlatinumRecommendations platinumRecommendationsSection) {
    // onMutation is called before the field is written, so an already-added model throws before
    // its section changes.
    onMutation();
    this.platinumRecommendationsSection = platinumRecommendationsSection;
    return this;
  }

  @Override
  public PlatinumRecommendationsEpoxyModel_ onListingClick(
      Function1<? super RecommendationsStripeContent, Unit> onListingClick) {
    // The listing callback follows the same order, so replacing the click handler on an added
    // model also throws.
    onMutation();
    this.onListingClick = onListingClick;
    return this;
  }

  @Override
  public PlatinumRecommendationsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PlatinumRecommendationsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PlatinumRecommendationsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and a fresh empty Holder is returned each time Epoxy needs a new
    // view holder for this model type.
    return new PlatinumRecommendationsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlatinumRecommendationsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PlatinumRecommendationsEpoxyModel_ that = (PlatinumRecommendationsEpoxyModel_) o;
    // Listener and callback are compared by presence only, so two models differing only in their
    // click lambda are equal and are not rebound.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The section is compared with its own equals. If an old and a new section compare equal,
    // Epoxy treats the model as unchanged and skips rebinding even if other content differs.
    if (platinumRecommendationsSection != null ? !platinumRecommendationsSection.equals(that.platinumRecommendationsSection) : that.platinumRecommendationsSection != null) {
      return false;
    }
    if ((onListingClick == null) != (that.onListingClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the base model's hash h and mirrors equals. With the listener unset,
    // section hash s and the callback set, the steps give 31*h, then 923521*(31*h) + s, then 31
    // times that plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (platinumRecommendationsSection != null ? platinumRecommendationsSection.hashCode() : 0);
    // The callback adds 1 or 0, consistent with equals, which only checks whether it is set.
    result = 31 * result + (onListingClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the section is printed, followed by the base model's string; the callbacks are omitted.
    return "PlatinumRecommendationsEpoxyModel_{"
        + "platinumRecommendationsSection=" + platinumRecommendationsSection
        + "}"
        + super.toString();
  }
}
