/*
 * Adapts the multiline caption model to the list library's model lifecycle and adds a chainable
 * setter for its text. Models are added to a controller, which records their state, then bound
 * with a check before and after binding that the state is unchanged. equals, hashCode and toString
 * all include the caption text, so two captions with the same text, bound listener presence and
 * parent state count as the same model.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated-form model of MultilineCaptionTextEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class MultilineCaptionTextEpoxyModel_ extends MultilineCaptionTextEpoxyModel implements GeneratedModel<MultilineCaptionTextEpoxyModel.Holder> {
  private OnModelBoundListener<MultilineCaptionTextEpoxyModel_, MultilineCaptionTextEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultilineCaptionTextEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MultilineCaptionTextEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MultilineCaptionTextEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public MultilineCaptionTextEpoxyModel_ textValue(CharSequence textValue) {
    onMutation();
    // The setter returns this so calls can chain; a null text is accepted and matches only another
    // null.
    super.setTextValue(textValue);
    return this;
  }

  @Override
  public MultilineCaptionTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultilineCaptionTextEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected MultilineCaptionTextEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new MultilineCaptionTextEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultilineCaptionTextEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultilineCaptionTextEpoxyModel_ that = (MultilineCaptionTextEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe, and it relies on the text's own equals: with a String on the left, a styled text
    // holding the same characters compares unequal, because String.equals only matches another
    // String.
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example with no listener and text "ab": 31 * (31 * super.hashCode() + 0) + 3105, since
    // "ab".hashCode() is 97 * 31 + 98 = 3105; a null text adds 0 instead.
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the caption text inside the braces, then appends the parent's string after the
    // closing brace.
    return "MultilineCaptionTextEpoxyModel_{" +
        "textValue=" + textValue +
        "}" + super.toString();
  }
}
