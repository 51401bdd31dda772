/*
 * Wraps the searches stripe list model with chainable setters, bind-time state checks and equality
 * for an Epoxy controller. A caller sets searches, stripeSearchesCallback and scrollTo, then calls
 * addTo, which records the model's state. The pre-bind and post-bind checks then throw if a field
 * that feeds hashCode changed afterward. Each setter calls onMutation before writing. Fields are
 * compared in different ways: searches by value, the listener and stripeSearchesCallback only by
 * whether they are present, and scrollTo is not read by this class's equals or hashCode.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback;

/**
 * Generated model for {@link SearchesStripeEpoxyModel}; its setters are exposed through
 * {@link SearchesStripeEpoxyModelBuilder}.
 * @see SearchesStripeEpoxyModelBuilder
 */
@Instrumented
public class SearchesStripeEpoxyModel_ extends SearchesStripeEpoxyModel implements GeneratedModel<SearchesStripeEpoxyModel.Holder>, SearchesStripeEpoxyModelBuilder {
  private OnModelBoundListener<SearchesStripeEpoxyModel_, SearchesStripeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after the parent's addTo so that both bind checks have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchesStripeEpoxyModel.Holder object,
      final int position) {
    // Throws if hashCode moved between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchesStripeEpoxyModel.Holder object, int position) {
    // When no listener is present, binding goes on silently. The check that follows also catches
    // changes the listener makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchesStripeEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public SearchesStripeEpoxyModel_ searches(List<Search> searches) {
    onMutation();
    this.searches = searches;
    return this;
  }

  @Override
  public SearchesStripeEpoxyModel_ stripeSearchesCallback(StripeSearchesCallback stripeSearchesCallback) {
    onMutation();
    this.stripeSearchesCallback = stripeSearchesCallback;
    return this;
  }

  @Override
  public SearchesStripeEpoxyModel_ scrollTo(int scrollTo) {
    onMutation();
    // onMutation still runs first, but this class adds no hashCode term for scrollTo, so its own
    // hash does not reflect a scrollTo change.
    super.setScrollTo(scrollTo);
    return this;
  }

  @Override
  public SearchesStripeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchesStripeEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected SearchesStripeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is built without using the parent view.
    return new SearchesStripeEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchesStripeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SearchesStripeEpoxyModel_ that = (SearchesStripeEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // List.equals compares the elements in order, so two distinct lists with equal searches in the
    // same order count as equal.
    if (searches != null ? !searches.equals(that.searches) : that.searches != null) {
      return false;
    }
    // Only presence counts here, so two models with different non-null callbacks are equal and
    // swapping one callback for another is not seen as a change.
    if ((stripeSearchesCallback == null) != (that.stripeSearchesCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a super hash of 2, no listener, null searches and a callback set: 31*2+0
    // = 62, then 923521*62+0 = 57258302, then 31*57258302+1 = 1775007363.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power
    result = 923521 * result + (searches != null ? searches.hashCode() : 0);
    result = 31 * result + (stripeSearchesCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // scrollTo is printed here even though this class's equals does not compare it.
    return "SearchesStripeEpoxyModel_{" +
        "searches=" + searches +
        ", stripeSearchesCallback=" + stripeSearchesCallback +
        ", scrollTo=" + getScrollTo() +
        "}"
     + super.toString();
  }
}
