/*
 * Adds the Epoxy plumbing for a category row on top of CategoryEpoxyModel: chainable setters, id
 * overloads, holder creation and value equality. The setters call onMutation before writing, and
 * the bind hooks compare the current state with the state captured when the model was added, so
 * equals and hashCode decide what counts as a change.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<CategoryEpoxyModel.Holder>, CategoryEpoxyModelBuilder {
  /**
   * Whether this listener is set takes part in equals and hashCode, but which listener it is does
   * not.
   */
  private OnModelBoundListener<CategoryEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so that the later bind checks have something to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check, so a listener that changes the model trips the
      // check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public CategoryEpoxyModel_ name(String name) {
    // onMutation runs first so that a change to an already added model is caught before the field
    // is overwritten.
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public CategoryEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CategoryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    // Listeners are compared only for presence, so two models with different non-null listeners
    // are still equal. Only the name is compared by value.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with super.hashCode() of 1, no bound listener, a null name and a click listener
    // set: 31*1+0 = 31, times 29791 gives 923521, then 31*923521+0 = 28629151, then 31*28629151+1
    // = 887503682. Larger values wrap around in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Skips three unused hash slots.
    result = 31 * 31 * 31 * result;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is printed through its own toString, even though equality only checks
    // whether it is set.
    return "CategoryEpoxyModel_{"
        + "name=" + name
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
