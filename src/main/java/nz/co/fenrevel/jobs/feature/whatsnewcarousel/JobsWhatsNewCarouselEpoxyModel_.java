/*
 * Epoxy-generated subclass of the carousel model that renders into a ComposeView. Every setter
 * signals a mutation before changing state, and the pre-bind and post-bind hooks check that the
 * model was not altered after being added to a controller. equals and hashCode cover the callback,
 * the display, both promo states and whether a bound listener is set, and Epoxy uses them when
 * comparing models.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.model.OlympicPromoState;
import nz.co.fenrevel.jobs.feature.home.model.PromoTileState;
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.JobsWhatsNewCarouselCallback;
import nz.co.fenrevel.jobs.profile.legacy.data.JobsHomeProfileCTADisplay;

@Instrumented
public class JobsWhatsNewCarouselEpoxyModel_ extends JobsWhatsNewCarouselEpoxyModel implements GeneratedModel<ComposeView>, JobsWhatsNewCarouselEpoxyModelBuilder {
  /**
   * Called after each bind when it is not null; equals and hashCode only check whether it is set,
   * not which listener it is.
   */
  private OnModelBoundListener<JobsWhatsNewCarouselEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller; addWithDebugValidation then runs
    // Epoxy's checks for that add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComposeView object, final int position) {
    // Fails the bind if a setter changed the model after it was added, since the shown view would
    // no longer match what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComposeView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a change made during bind or by the listener is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ComposeView object) {
    super.unbind(object);
  }

  @Override
  public JobsWhatsNewCarouselEpoxyModel_ callback(JobsWhatsNewCarouselCallback callback) {
    // onMutation comes before the write, so a change to an already-added model is reported instead
    // of silently altering state; each setter keeps this order.
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public JobsWhatsNewCarouselEpoxyModel_  display(JobsHomeProfileCTADisplay display) {
    onMutation();
    // display goes through the superclass setter rather than a direct field write, and equals,
    // hashCode and toString read it back through getDisplay.
    super.setDisplay(display);
    return this;
  }

  @Override
  public JobsWhatsNewCarouselEpoxyModel_ olympicPromoState(OlympicPromoState olympicPromoState) {
    onMutation();
    this.olympicPromoState = olympicPromoState;
    return this;
  }

  @Override
  public JobsWhatsNewCarouselEpoxyModel_ promoState(PromoTileState promoState) {
    onMutation();
    this.promoState = promoState;
    return this;
  }

  public JobsWhatsNewCarouselEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsWhatsNewCarouselEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsWhatsNewCarouselEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsWhatsNewCarouselEpoxyModel_ that = (JobsWhatsNewCarouselEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparisons: two nulls count as equal, and one null against a value does not, so a
    // null callback here with a non-null one there returns false.
    if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
      return false;
    }
    if (getDisplay() != null ? !getDisplay().equals(that.getDisplay()) : that.getDisplay() != null) {
      return false;
    }
    if (olympicPromoState != null ? !olympicPromoState.equals(that.olympicPromoState) : that.olympicPromoState != null) {
      return false;
    }
    if (promoState != null ? !promoState.equals(that.promoState) : that.promoState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash, then folds in each value with the usual multiply-by-31
    // step, in the same order that equals checks them.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three further slots that always hash as 0
    result = 31 * 31 * 31 * result;
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    result = 31 * result + (getDisplay() != null ? getDisplay().hashCode() : 0);
    result = 31 * result + (olympicPromoState != null ? olympicPromoState.hashCode() : 0);
    result = 31 * result + (promoState != null ? promoState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four properties, then appends the superclass's own string.
    return "JobsWhatsNewCarouselEpoxyModel_{"
        + "callback=" + callback
        + ", display=" + getDisplay()
        + ", olympicPromoState=" + olympicPromoState
        + ", promoState=" + promoState
        + "}"
        + super.toString();
  }
}
