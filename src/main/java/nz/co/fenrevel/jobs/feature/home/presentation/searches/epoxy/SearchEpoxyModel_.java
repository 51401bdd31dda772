/*
 * Adds the setters, bind hooks and equality checks that Epoxy needs to SearchEpoxyModel. Each
 * setter calls onMutation, writes one field and returns this. addTo adds the model and then
 * validates it, and the bind hooks check that the model's state has not changed since it was
 * added. equals and hashCode look at the base model, at whether a bound listener is set, and at
 * the search.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback;

@Instrumented
public class SearchEpoxyModel_ extends SearchEpoxyModel implements GeneratedModel<SearchEpoxyModel.Holder>, SearchEpoxyModelBuilder {
  /**
   * handlePostBind calls this when it is set; equals and hashCode look only at whether it is null,
   * not at which listener it holds.
   */
  private OnModelBoundListener<SearchEpoxyModel_, SearchEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public SearchEpoxyModelBuilder setId(CharSequence key) {
    return setIdInternal(key);
  }

  @Override
  public SearchEpoxyModelBuilder setLayout(int res) {
    return setLayoutInternal(res);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before addWithDebugValidation, so validation sees the model after it has
    // been added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchEpoxyModel.Holder viewHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchEpoxyModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second state check, so a listener that changes the model
      // would fail that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public SearchEpoxyModel_ search(Search search) {
    // onMutation runs before the field is written, so whatever it checks happens while the old
    // value is still in place.
    onMutation();
    this.search = search;
    return this;
  }

  @Override
  public SearchEpoxyModel_ searchActionsCallback(SearchActionsCallback searchActionsCallback) {
    onMutation();
    this.searchActionsCallback = searchActionsCallback;
    return this;
  }

  @Override
  public SearchEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SearchEpoxyModel_ setIdInternal(CharSequence key) {
    super.id(key);
    return this;
  }

  public SearchEpoxyModel_ setLayoutInternal(int res) {
    super.layout(res);
    return this;
  }

  @Override
  protected SearchEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh Holder; the parent is not used.
    return new SearchEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchEpoxyModel_ that = (SearchEpoxyModel_) o;
    // Two models holding different listeners still count as equal here if both have one, because
    // only presence is compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null search equals only another null search; otherwise Search.equals decides.
    if (search != null) {
      if (!search.equals(that.search)) {
        return false;
      }
    } else if (that.search != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a base hash of 1, no listener and a null search, the steps give 31*1+0
    // = 31, then 923521*31 = 28629151, then 31*28629151 = 887503681. Larger values wrap around in
    // int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (search != null ? search.hashCode() : 0);
    // Always adds 0; the callback has no effect on the hash or on equality.
    result = 31 * result + (null != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchEpoxyModel_{"
        + "search=" + search
        + ", searchActionsCallback=" + null
        + "}"
        + super.toString();
  }
}
