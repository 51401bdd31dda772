/*
 * Subclass of SubtitleEpoxyModel that gives the row its chainable setters, layout, view holder,
 * bind hooks and value equality. Each setter calls onMutation before it writes, and addTo also
 * calls addWithDebugValidation, so the pre-bind and post-bind checks can report a model that
 * changed after it was added to a controller. The controller's diff compares models with equals
 * and hashCode. Those two methods compare subtitle, button text and button icon by value, but
 * compare the click action and both listeners only by whether each is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

public class SubtitleEpoxyModel_ extends SubtitleEpoxyModel
    implements GeneratedModel<SubtitleEpoxyModel.Holder>, SubtitleEpoxyModelBuilder {
  /**
   * Optional callback run after each bind with this model, the holder and the adapter position;
   * null means nothing is called.
   */
  private OnModelBoundListener<SubtitleEpoxyModel_, SubtitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubtitleEpoxyModel_, SubtitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubtitleEpoxyModel.Holder object,
      final int position) {
    // Runs before the view is bound, so a setter called after addTo is reported here with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SubtitleEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second state check, so a change made inside it or inside
    // bind is caught with this message.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SubtitleEpoxyModel.Holder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SubtitleEpoxyModel_ onClick(Function0<Unit> onClick) {
    // onMutation comes before each write so that a change made after the model was added to a
    // controller can be flagged; onClick is assigned directly, while the other three values go
    // through the parent's setters.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public SubtitleEpoxyModel_ subtitle(int subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public SubtitleEpoxyModel_ buttonText(Integer buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public SubtitleEpoxyModel_ buttonIcon(Integer buttonIcon) {
    onMutation();
    super.setButtonIcon(buttonIcon);
    return this;
  }

  /**
   * Both id overloads return this subclass rather than the base model, so a chain can carry on
   * with the setters above.
   */
  public SubtitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SubtitleEpoxyModel_ id(Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs before debug validation, so the state that later checks compare against is
    // recorded after the model joins the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_subtitle_layout;
  }

  @Override
  protected SubtitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SubtitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubtitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubtitleEpoxyModel_ that = (SubtitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only the presence of onClick counts, so two models holding different actions are equal, and
    // swapping the action alone is not seen as a change.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (getSubtitle() != that.getSubtitle()) {
      return false;
    }
    // Null-safe comparison: two null button texts match, and a null never matches a set value.
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if (getButtonIcon() != null ? !getButtonIcon().equals(that.getButtonIcon()) : that.getButtonIcon() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    // With a parent hash of 0, no listeners, onClick set, subtitle 5 and both button values null,
    // the result goes 0, 0, 0, 1, 36, 1116, 34596; overflow simply wraps.
    result = 31 * result + getSubtitle();
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getButtonIcon() != null ? getButtonIcon().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this class's fields first, then appends the parent's text after the closing brace.
    return "SubtitleEpoxyModel_{"
        + "onClick=" + onClick
        + ", subtitle=" + getSubtitle()
        + ", buttonText=" + getButtonText()
        + ", buttonIcon=" + getButtonIcon()
        + "}"
        + super.toString();
  }
}
