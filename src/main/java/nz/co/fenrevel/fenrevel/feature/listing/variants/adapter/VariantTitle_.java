/*
 * Epoxy model that adds chainable setters, bind hooks and value equality to VariantTitle. Both
 * setters call onMutation before writing. addTo records the state that the bind hooks later check.
 * The hooks fail if the model changed after it was added or while it was being bound. equals and
 * hashCode compare the title and title resource by value and the bound listener only by presence.
 * Title and titleRes are stored independently, so a model can carry both, and both then count
 * toward equality.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class VariantTitle_ extends VariantTitle implements GeneratedModel<VariantTitle.Holder>, VariantTitleBuilder {
  /**
   * Counted in equals and hashCode only by whether it is null; handlePostBind invokes it only when
   * it is set.
   */
  private OnModelBoundListener<VariantTitle_, VariantTitle.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public VariantTitle_ id(CharSequence key) {
    // Goes through idCharSequence so chained calls keep the VariantTitle_ type.
    return idCharSequence(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the recorded state reflects the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VariantTitle.Holder object,
      final int position) {
    // Reports any setter call made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VariantTitle.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so changes made by the listener itself are also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VariantTitle.Holder object) {
    super.unbind(object);
  }

  @Override
  public VariantTitle_ title(String title) {
    // onMutation precedes the write so that changing an already-added model is rejected before the
    // field changes.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public VariantTitle_ titleRes(Integer titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    // The boxed Integer may be null, which equals and hashCode treat as no resource.
    return this;
  }

  @Override
  public VariantTitle_ id(long id) {
    super.id(id);
    return this;
  }

  public VariantTitle_ idCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected VariantTitle.Holder createNewHolder(ViewParent parent) {
    // The parent view is unused; a fresh empty holder is returned.
    return new VariantTitle.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VariantTitle_)) return false;
    if (!super.equals(o)) return false;
    VariantTitle_ that = (VariantTitle_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Uses Integer.equals rather than ==, so two boxed ids with the same value compare equal.
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a parent hash of 0, no listener, null title and titleRes 7: 0, 0, then
    // 7, since an Integer hashes to its own value.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's text is appended after the closing brace.
    return "VariantTitle_{"
        + "title=" + getTitle()
        + ", titleRes=" + getTitleRes()
        + "}"
        + super.toString();
  }
}
