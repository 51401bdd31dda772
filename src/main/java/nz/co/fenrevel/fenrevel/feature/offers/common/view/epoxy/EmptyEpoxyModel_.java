/*
 * Extends EmptyEpoxyModel with chainable setters, holder creation, bind hooks and value-based
 * equality so it can be used in an Epoxy controller. Setters call onMutation before changing
 * state, and the bind hooks check that nothing changed after the model was added. A model must
 * therefore be fully configured before addTo and left alone while it is bound. equals and hashCode
 * cover the title, subtitle and icon resource, and whether a bound listener is set.
 */
package nz.co.fenrevel.fenrevel.feature.offers.common.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EmptyEpoxyModel_ extends EmptyEpoxyModel implements GeneratedModel<EmptyEpoxyModel.Holder>, EmptyEpoxyModelBuilder {
  /**
   * Optional callback run from handlePostBind; while it is null, that step is skipped.
   */
  private OnModelBoundListener<EmptyEpoxyModel_, EmptyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyEpoxyModel.Holder object,
      final int position) {
    // Runs before binding and fails if a setter ran after addTo; position identifies which model
    // changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener that mutates the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmptyEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public EmptyEpoxyModel_ title(String title) {
    // onMutation comes before the write so that a change made after the model was added is
    // detected before it takes effect.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public EmptyEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public EmptyEpoxyModel_ iconRes(int iconRes) {
    onMutation();
    // The icon goes through the superclass setter, so equals, hashCode and toString read it back
    // with getIconRes.
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public EmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected EmptyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, unbound holder; the parent is not consulted.
    return new EmptyEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyEpoxyModel_ that = (EmptyEpoxyModel_) o;
    // Only the presence of a listener counts, not which one: two models with different non-null
    // listeners still compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing listener presence as 1 or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // scaled to keep the generated hash layout
    result = 31 * 31 * 31 * result;
    // Worked example: a super hash of 5 with no listener gives 31*5+0=155, then 29791*155=4617605
    // before the title is mixed in; larger values wrap silently in int arithmetic.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + getIconRes();
    return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace, so the fields here print before
    // the inherited ones.
    return "EmptyEpoxyModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", iconRes=" + getIconRes() +
        "}" + super.toString();
  }
}
