/*
 * Epoxy model that adds chainable setters, bind hooks and value equality to QuantitySelection.
 * Each setter calls onMutation before writing. addTo registers the model and records its state.
 * handlePreBind and handlePostBind then check that the state has not changed since. equals and
 * hashCode decide whether the controller's diff treats two models as the same. Both compare the
 * available and selected quantities, the option subtext and the selected flag, which the parent
 * holds with no setter here. They compare the callback and bound listener only by whether each is
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Instrumented
public class QuantitySelection_ extends QuantitySelection implements GeneratedModel<QuantitySelection.Holder>, QuantitySelectionBuilder {
  /**
   * Compared in equals and hashCode only by presence; handlePostBind notifies it only when it is
   * non-null.
   */
  private OnModelBoundListener<QuantitySelection_, QuantitySelection.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public QuantitySelection_ id(CharSequence key) {
    // Routes through idCharSequence so the result is typed as QuantitySelection_ and later chained
    // calls reach the setters below.
    return idCharSequence(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Debug validation runs after the parent has added the model, so the state it records is what
    // the bind hooks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuantitySelection.Holder object,
      final int position) {
    // Fails if any setter ran between addTo and this bind, such as a change made after the
    // controller finished building.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final QuantitySelection.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(QuantitySelection.Holder object) {
    super.unbind(object);
  }

  @Override
  public QuantitySelection_ availableQuantity(int availableQuantity) {
    // onMutation runs before the write so that Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    super.setAvailableQuantity(availableQuantity);
    return this;
  }

  @Override
  public QuantitySelection_ selectedQuantity(int selectedQuantity) {
    onMutation();
    super.setSelectedQuantity(selectedQuantity);
    return this;
  }

  @Override
  public QuantitySelection_ onQuantityChanged(
      Function2<? super Integer, ? super Integer, Unit> onQuantityChanged) {
    onMutation();
    // Assigned directly instead of through a parent setter, but guarded by onMutation like the
    // other setters.
    this.onQuantityChanged = onQuantityChanged;
    return this;
  }

  @Override
  public QuantitySelection_ id(long id) {
    super.id(id);
    return this;
  }

  public QuantitySelection_ idCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected QuantitySelection.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new QuantitySelection.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuantitySelection_)) return false;
    if (!super.equals(o)) return false;
    QuantitySelection_ that = (QuantitySelection_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAvailableQuantity() != that.getAvailableQuantity()) {
      return false;
    }
    // Null-safe check: two null subtexts count as equal, and a null subtext never equals a
    // non-null one.
    if (getOptionSubtext() != null ? !getOptionSubtext().equals(that.getOptionSubtext()) : that.getOptionSubtext() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getSelectedQuantity() != that.getSelectedQuantity()) {
      return false;
    }
    // Callbacks count as equal whenever both are set, so replacing one lambda with another does
    // not by itself make the model differ.
    if ((onQuantityChanged == null) != (that.onQuantityChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a parent hash of 0, no listener, available 2, null subtext, not
    // selected, selected quantity 1 and a callback set: 0, then 2, 62, 1922, 59583, 1847074; int
    // overflow wraps without error.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + getAvailableQuantity();
    result = 31 * result + (getOptionSubtext() != null ? getOptionSubtext().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + getSelectedQuantity();
    result = 31 * result + (onQuantityChanged == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out both callbacks, then appends the parent's own text.
    return "QuantitySelection_{"
        + "availableQuantity=" + getAvailableQuantity()
        + ", optionSubtext=" + getOptionSubtext()
        + ", selected=" + getSelected()
        + ", selectedQuantity=" + getSelectedQuantity()
        + "}"
        + super.toString();
  }
}
