/*
 * Wraps DefaultButtonEpoxyModel with the builder setters, bind-time validation and value equality
 * that an Epoxy controller uses for a button row. Setters call onMutation, store the value and
 * return this; addTo registers the model and records its state, and the pre-bind and post-bind
 * hooks check that the state has not changed since. The title and enabled flag compare by value,
 * while the click callback and bound listener count only as present or absent, so a new lambda
 * alone does not make two models differ.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class DefaultButtonEpoxyModel_ extends DefaultButtonEpoxyModel implements GeneratedModel<DefaultButtonEpoxyModel.Holder>, DefaultButtonEpoxyModelBuilder {
  private OnModelBoundListener<DefaultButtonEpoxyModel_, DefaultButtonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recorded after registration, so the checks at bind time compare against the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DefaultButtonEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final DefaultButtonEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so changes the listener makes during bind are reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(DefaultButtonEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public DefaultButtonEpoxyModel_ onButtonClicked(Function0<Unit> onButtonClicked) {
    // Called before the assignment, so a rejected change leaves the old callback in place.
    onMutation();
    this.onButtonClicked = onButtonClicked;
    return this;
  }

  @Override
  public DefaultButtonEpoxyModel_ buttonTitle(String buttonTitle) {
    onMutation();
    super.setButtonTitle(buttonTitle);
    return this;
  }

  @Override
  public DefaultButtonEpoxyModel_ isActionEnabled(boolean isActionEnabled) {
    onMutation();
    super.setActionEnabled(isActionEnabled);
    return this;
  }

  @Override
  public boolean isActionEnabled() {
    return super.isActionEnabled();
  }

  @Override
  public DefaultButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DefaultButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected DefaultButtonEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh holder.
    return new DefaultButtonEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DefaultButtonEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DefaultButtonEpoxyModel_ that = (DefaultButtonEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onButtonClicked == null) != (that.onButtonClicked == null)) {
      return false;
    }
    // Null-safe title comparison: two null titles match, and a null title never matches a non-null
    // one.
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    if (isActionEnabled() != that.isActionEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (onButtonClicked != null ? 1 : 0);
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    result = 31 * result + (isActionEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title and the enabled flag are printed before the base text; the click callback is
    // left out.
    return "DefaultButtonEpoxyModel_{" +
        "buttonTitle=" + getButtonTitle() +
        ", isActionEnabled=" + isActionEnabled() +
        "}" + super.toString();
  }
}
