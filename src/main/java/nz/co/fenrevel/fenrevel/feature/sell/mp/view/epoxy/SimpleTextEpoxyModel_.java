/*
 * Adapts the simple text row model to the list library's model lifecycle, with chainable setters
 * for its text and for the callback run when the row is selected. Added models have their state
 * recorded, and binding checks that state before and after the holder is filled. Equality and
 * hashing take the text by value but the callback and the bound listener only by whether they are
 * set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated-form model of SimpleTextEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class SimpleTextEpoxyModel_ extends SimpleTextEpoxyModel implements GeneratedModel<SimpleTextEpoxyModel.Holder> {
  private OnModelBoundListener<SimpleTextEpoxyModel_, SimpleTextEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleTextEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleTextEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SimpleTextEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public SimpleTextEpoxyModel_ textValue(String textValue) {
    onMutation();
    // Returns this for chaining; a null text compares equal only to another null text.
    super.setTextValue(textValue);
    return this;
  }

  /**
   * Takes a no-argument callback returning Unit, the form a Kotlin () -> Unit lambda has when seen
   * from Java.
   */
  public SimpleTextEpoxyModel_ onRowSelected(Function0<Unit> onRowSelected) {
    onMutation();
    super.setOnRowSelected(onRowSelected);
    return this;
  }

  @Override
  public SimpleTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleTextEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SimpleTextEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SimpleTextEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleTextEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleTextEpoxyModel_ that = (SimpleTextEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    // Only whether a callback is set is compared, so replacing one callback with another leaves
    // the models equal and the hash unchanged.
    if ((onRowSelected == null) != (that.onRowSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    // Example: text "ab", callback set, no listener: 31 * (31 * (31 * super.hashCode() + 0) +
    // 3105) + 1.
    result = 31 * result + (onRowSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the callback object itself, so its text depends on the callback's class.
    return "SimpleTextEpoxyModel_{" +
        "textValue=" + textValue + ", " + "onRowSelected=" + onRowSelected +
        "}" + super.toString();
  }
}
