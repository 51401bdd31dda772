/*
 * Epoxy model for a toggle row holding a title, two boolean flags and a callback that receives a
 * Boolean, adding chaining setters, holder creation and value equality to CourierToggleEpoxyModel.
 * Setters mark a mutation before delegating to the base setters, and addTo records state for the
 * checks in the bind hooks. equals and hashCode cover the flags and the title but only the
 * presence of callbacks, and they drive Epoxy's decision to rebind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class CourierToggleEpoxyModel_ extends CourierToggleEpoxyModel implements GeneratedModel<CourierToggleEpoxyModel.Holder>, CourierToggleEpoxyModelBuilder {
  private OnModelBoundListener<CourierToggleEpoxyModel_, CourierToggleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CourierToggleEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CourierToggleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so the listener must leave the model as it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourierToggleEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public CourierToggleEpoxyModel_ onModeSelected(
      Function1<? super Boolean, Unit> onModeSelected) {
    onMutation();
    // Only whether a handler is set matters for equality, so supplying a new lambda on each build
    // does not by itself cause a rebind.
    this.onModeSelected = onModeSelected;
    return this;
  }

  @Override
  public CourierToggleEpoxyModel_ isToggleOn(boolean isToggleOn) {
    onMutation();
    // isToggleOn(boolean) and isToggleOn() share a name, and the argument count picks setter or
    // getter; the setter stores its value through setToggleOn.
    super.setToggleOn(isToggleOn);
    return this;
  }

  @Override
  public boolean isToggleOn() {
    return super.isToggleOn();
  }

  @Override
  public CourierToggleEpoxyModel_ isBodyText(boolean isBodyText) {
    onMutation();
    // The setter writes through setBodyText, and the no-argument isBodyText below reads the value
    // back for equality.
    super.setBodyText(isBodyText);
    return this;
  }

  @Override
  public boolean isBodyText() {
    return super.isBodyText();
  }

  @Override
  public CourierToggleEpoxyModel_ titleText(String titleText) {
    onMutation();
    super.setTitleText(titleText);
    return this;
  }

  @Override
  public CourierToggleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CourierToggleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected CourierToggleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent view and returns a new holder on each call.
    return new CourierToggleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourierToggleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourierToggleEpoxyModel_ that = (CourierToggleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModeSelected == null) != (that.onModeSelected == null)) {
      return false;
    }
    if (isToggleOn() != that.isToggleOn()) {
      return false;
    }
    if (isBodyText() != that.isBodyText()) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (onModeSelected != null ? 1 : 0);
    // Each flag adds 1 or 0 before the next multiply by 31. With equal titles, toggle on versus
    // off gives hashes 961 apart, while body text on versus off gives hashes 31 apart.
    result = 31 * result + (isToggleOn() ? 1 : 0);
    result = 31 * result + (isBodyText() ? 1 : 0);
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out, and the flags print as true or false.
    return "CourierToggleEpoxyModel_{" + "isToggleOn=" + isToggleOn()
        + ", isBodyText=" + isBodyText()
        + ", titleText=" + getTitleText()
        + "}" + super.toString();
  }
}
