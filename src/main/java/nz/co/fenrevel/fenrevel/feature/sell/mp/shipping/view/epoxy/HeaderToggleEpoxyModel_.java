/*
 * Holds the Epoxy model for a header toggle row. The builder setters store the header text, the
 * two toggle flags and the callback, and equals and hashCode decide whether Epoxy sees two models
 * as the same content. Each setter calls onMutation() first, so Epoxy can reject changes made
 * after the model joined a controller. The callback and bound listener count only by whether they
 * are null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class HeaderToggleEpoxyModel_ extends HeaderToggleEpoxyModel implements GeneratedModel<HeaderToggleEpoxyModel.Holder>, HeaderToggleEpoxyModelBuilder {
  private OnModelBoundListener<HeaderToggleEpoxyModel_, HeaderToggleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's current hashCode here so the pre-bind and post-bind checks can
    // compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HeaderToggleEpoxyModel.Holder object, final int position) {
    // Throws if any field feeding hashCode changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderToggleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so the check also covers anything altered during
      // the listener.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HeaderToggleEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public HeaderToggleEpoxyModel_ onToggle(
      Function1<? super Boolean, Unit> onToggle) {
    onMutation();
    this.onToggle = onToggle;
    return this;
  }

  @Override
  public HeaderToggleEpoxyModel_ isToggleOn(boolean isToggleOn) {
    onMutation();
    // Writes through the superclass setter, while header and onToggle assign their fields
    // directly.
    super.setToggleOn(isToggleOn);
    return this;
  }


  @Override
  public HeaderToggleEpoxyModel_ canToggle(boolean canToggle) {
    onMutation();
    super.setCanToggle(canToggle);
    return this;
  }

  @Override
  public HeaderToggleEpoxyModel_ header(String header) {
    onMutation();
    this.header = header;
    return this;
  }

  @Override
  public HeaderToggleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public HeaderToggleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected HeaderToggleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new HeaderToggleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderToggleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderToggleEpoxyModel_ that = (HeaderToggleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only null-ness is compared, so two models holding different non-null lambdas are still equal
    // and a new lambda alone does not mark the row changed.
    if ((onToggle == null) != (that.onToggle == null)) {
      return false;
    }
    if (isToggleOn() != that.isToggleOn()) {
      return false;
    }
    if (getCanToggle() != that.getCanToggle()) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a super hash of 0, no bound listener, a callback set, toggle on,
    // toggling disabled and a null header, result goes 0, 0, 1, 32, 992, 30752. Int overflow
    // simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power
    result = 923521 * result + (onToggle != null ? 1 : 0);
    result = 31 * result + (isToggleOn() ? 1 : 0);
    result = 31 * result + (getCanToggle() ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and the bound listener are left out of the text, and the superclass's own string
    // follows the closing brace.
    return "HeaderToggleEpoxyModel_{" +
        "isToggleOn=" + isToggleOn() +
        ", canToggle=" + getCanToggle() +
        ", header=" + header +
        "}" + super.toString();
  }
}
