/*
 * Epoxy model that adds chainable setters, bind hooks and value equality to VariantOption. Every
 * setter calls onMutation before writing. addTo registers the model and records its state. The two
 * bind hooks then fail if that state changed between adding and binding, or during the bind
 * itself. equals and hashCode compare the option text, the subtext and the selected flag by value.
 * The click callback and bound listener are compared only by whether each is null. A controller
 * diff therefore treats a new click lambda on an otherwise identical row as unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants.adapter;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.listing.variants.TextResource;

@Instrumented
public class VariantOption_ extends VariantOption implements GeneratedModel<VariantOption.Holder>, VariantOptionBuilder {
  /**
   * Only its presence counts in equals and hashCode; handlePostBind calls it only when non-null.
   */
  private OnModelBoundListener<VariantOption_, VariantOption.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public VariantOption_ id(CharSequence key) {
    // Delegates to idCharSequence so the return type stays VariantOption_ for chaining.
    return idCharSequence(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after the parent adds it; the bind hooks compare against
    // this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VariantOption.Holder object,
      final int position) {
    // Catches setter calls made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VariantOption.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener has run, so mutations made inside the listener are reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VariantOption.Holder object) {
    super.unbind(object);
  }

  @Override
  public VariantOption_ option(String option) {
    // Called before the parent setter so that a change to a model already added to a controller is
    // rejected before any field changes.
    onMutation();
    super.setOption(option);
    return this;
  }

  @Override
  public VariantOption_ optionSubtext(TextResource optionSubtext) {
    onMutation();
    super.setOptionSubtext(optionSubtext);
    return this;
  }

  @Override
  public VariantOption_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public VariantOption_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Written straight to the field rather than through a parent setter; onMutation above still
    // guards it.
    this.onClick = onClick;
    return this;
  }

  @Override
  public VariantOption_ id(long id) {
    super.id(id);
    return this;
  }

  public VariantOption_ idCharSequence(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected VariantOption.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored and an empty holder is returned.
    return new VariantOption.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VariantOption_)) return false;
    if (!super.equals(o)) return false;
    VariantOption_ that = (VariantOption_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe string comparison: two null options are equal, while null against a value is not.
    if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null) {
      return false;
    }
    if (getOptionSubtext() != null ? !getOptionSubtext().equals(that.getOptionSubtext()) : that.getOptionSubtext() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Two different non-null click lambdas compare equal, so swapping the handler alone does not
    // make the model differ.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a parent hash of 0, no listener, null option, null subtext, selected
    // true and onClick set: 0, 0, 0, 1, then 32; int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getOption() != null ? getOption().hashCode() : 0);
    result = 31 * result + (getOptionSubtext() != null ? getOptionSubtext().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is not printed; the parent's text follows the closing brace.
    return "VariantOption_{"
        + "option=" + getOption()
        + ", optionSubtext=" + getOptionSubtext()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
