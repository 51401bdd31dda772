/*
 * Wraps the home empty-state list model with chainable setters, bind-time state checks and value
 * equality for use in an Epoxy controller. A caller sets showLoginCta and callback through the
 * builder methods, then calls addTo, which records the model's state. The recorded state is
 * checked again before and after binding, so a change made after adding fails validation. Each
 * setter calls onMutation before writing, and equals and hashCode cover the listener's presence,
 * showLoginCta and callback.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback;

/**
 * Generated model for {@link HomeEmptyStateEpoxyModel}; its setters are exposed through
 * {@link HomeEmptyStateEpoxyModelBuilder}.
 * @see HomeEmptyStateEpoxyModelBuilder
 */
@Instrumented
public class HomeEmptyStateEpoxyModel_ extends HomeEmptyStateEpoxyModel implements GeneratedModel<HomeEmptyStateEpoxyModel.Holder>, HomeEmptyStateEpoxyModelBuilder {
  private OnModelBoundListener<HomeEmptyStateEpoxyModel_, HomeEmptyStateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after the parent's addTo, so both bind checks have
    // a saved state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeEmptyStateEpoxyModel.Holder object,
      final int position) {
    // Runs before the view is bound, and throws with this message if a field that feeds hashCode
    // changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeEmptyStateEpoxyModel.Holder object, int position) {
    // The listener is optional, and when it is null binding goes on without notice. The check
    // below runs after the listener, so a change made inside the listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeEmptyStateEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public HomeEmptyStateEpoxyModel_ showLoginCta(boolean showLoginCta) {
    // onMutation comes before the write so the library can reject a change to a model that was
    // already added before any state moves.
    onMutation();
    super.setShowLoginCta(showLoginCta);
    return this;
  }

  @Override
  public HomeEmptyStateEpoxyModel_ callback(HomeEmptyStateCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public HomeEmptyStateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeEmptyStateEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected HomeEmptyStateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each holder starts empty.
    return new HomeEmptyStateEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeEmptyStateEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HomeEmptyStateEpoxyModel_ that = (HomeEmptyStateEpoxyModel_) o;
    // Only whether a listener is present matters, not which one, so two models with different
    // listeners can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getShowLoginCta() != that.getShowLoginCta()) {
      return false;
    }
    if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a super hash of 0, no listener, showLoginCta true and no callback:
    // 31*0+0 = 0, then 923521*0+1 = 1, then 31*1+0 = 31. Int arithmetic wraps silently on
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power
    result = 923521 * result + (getShowLoginCta() ? 1 : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's string follows the closing brace, so the output lists this model's fields first
    // and the base model's after.
    return "HomeEmptyStateEpoxyModel_{" +
        "showLoginCta=" + getShowLoginCta() +
         ", callback=" + callback +
        "}"
     + super.toString();
  }
}
