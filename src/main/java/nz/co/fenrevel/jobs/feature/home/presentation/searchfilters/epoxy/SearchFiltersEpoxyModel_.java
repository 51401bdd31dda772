/*
 * Wraps the search filters list model with chainable setters, bind-time state checks and value
 * equality for an Epoxy controller. A caller sets searchFiltersData and callback, then calls
 * addTo, which records the model's state for the pre-bind and post-bind checks. Those checks throw
 * if a field that feeds hashCode changed after adding. Each setter calls onMutation before
 * writing. Both data and callback are compared with equals, while the bound listener counts only
 * by whether it is present.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback;
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData;

/**
 * Generated model for {@link SearchFiltersEpoxyModel}; its setters are exposed through
 * {@link SearchFiltersEpoxyModelBuilder}.
 * @see SearchFiltersEpoxyModelBuilder
 */
@Instrumented
public class SearchFiltersEpoxyModel_ extends SearchFiltersEpoxyModel implements GeneratedModel<SearchFiltersEpoxyModel.Holder>, SearchFiltersEpoxyModelBuilder {
  private OnModelBoundListener<SearchFiltersEpoxyModel_, SearchFiltersEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so that the recorded state includes everything set so far.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchFiltersEpoxyModel.Holder object,
      final int position) {
    // Throws if hashCode changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchFiltersEpoxyModel.Holder object, int position) {
    // A null listener is skipped. The check after it catches changes made during the listener
    // call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchFiltersEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public SearchFiltersEpoxyModel_ searchFiltersData(SearchFiltersData searchFiltersData) {
    // onMutation runs before the field is replaced so that a change to a model already added can
    // be rejected first.
    onMutation();
    this.searchFiltersData = searchFiltersData;
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ callback(SearchFiltersCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchFiltersEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected SearchFiltersEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each call returns a fresh, empty holder.
    return new SearchFiltersEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchFiltersEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SearchFiltersEpoxyModel_ that = (SearchFiltersEpoxyModel_) o;
    // A listener counts only by whether it is present, not by which instance it is.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null data values match, while a null and a non-null value never
    // do.
    if (searchFiltersData != null ? !searchFiltersData.equals(that.searchFiltersData) : that.searchFiltersData != null) {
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
    // Worked example with a super hash of 1, a listener present and null data and callback: 31*1+1
    // = 32, then 923521*32+0 = 29552672, then 31*29552672+0 = 916132832.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power
    result = 923521 * result + (searchFiltersData != null ? searchFiltersData.hashCode() : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace of this model's fields.
    return "SearchFiltersEpoxyModel_{" +
        "searchFiltersData=" + searchFiltersData +
        ", callback=" + callback +
        "}"
     + super.toString();
  }
}
