/*
 * Describes a generic list row with a title, a value, required and read-only flags, an error, a
 * placeholder text resource and a click callback. It inflates cell_generic, the same layout
 * ValueSubtitleEpoxyModel_ uses. title, isRequired, isReadOnly and onClick are written straight to
 * fields. value, error and placeholderText go through the base class setters and are read back
 * through getters, so whatever those accessors do applies here too. After addTo, the bind checks
 * compare hashCode with the value seen when the model was added, so every attribute in hashCode is
 * guarded against late edits.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for TitleValueEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class TitleValueEpoxyModel_ extends TitleValueEpoxyModel implements GeneratedModel<TitleValueEpoxyModel.Holder> {
  /**
   * Optional callback run after each bind. In equals and hashCode it counts only as set or unset.
   */
  private OnModelBoundListener<TitleValueEpoxyModel_, TitleValueEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleValueEpoxyModel_, TitleValueEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleValueEpoxyModel.Holder object,
      final int position) {
    // Throws if a setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleValueEpoxyModel.Holder object, int position) {
    // The listener runs before the post-bind check, so an edit it makes to the model also fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleValueEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each setter calls onMutation before writing, so a rejected edit leaves the old value in place.
   */
  public TitleValueEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Goes through the base class setter rather than a field, so any logic there runs. equals and
   * hashCode read the value back through getValue.
   */
  public TitleValueEpoxyModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  /**
   * Booleans add 1 or 0 to hashCode. Flipping isRequired alone changes the hash by 31 to the
   * fourth power, 923521, modulo int overflow.
   */
  public TitleValueEpoxyModel_ isRequired(boolean isRequired) {
    onMutation();
    this.isRequired = isRequired;
    return this;
  }

  public TitleValueEpoxyModel_ isReadOnly(boolean isReadOnly) {
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public TitleValueEpoxyModel_ error(ErrorType error) {
    onMutation();
    super.setError(error);
    return this;
  }

  /**
   * Stored as a nullable Integer. A null placeholder adds 0 to hashCode and equals any other null
   * placeholder.
   */
  public TitleValueEpoxyModel_ placeholderText(Integer placeholderText) {
    onMutation();
    super.setPlaceholderText(placeholderText);
    return this;
  }

  /**
   * Only whether a callback is set is compared. Swapping one lambda for another on an otherwise
   * equal model leaves the two models equal.
   */
  public TitleValueEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public TitleValueEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * EpoxyModel folds all the given numbers into one id, so a row can be keyed by several values at
   * once.
   */
  public TitleValueEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public TitleValueEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Shared with ValueSubtitleEpoxyModel_. The two models still differ in equals, because each
    // checks its own class.
    return R.layout.cell_generic;
  }

  @Override
  protected TitleValueEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TitleValueEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleValueEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleValueEpoxyModel_ that = (TitleValueEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Same null-safe pattern as for title: two null values are equal, and a null and a non-null
    // value are not.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (isRequired != that.isRequired) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    if (getPlaceholderText() != null ? !getPlaceholderText().equals(that.getPlaceholderText()) : that.getPlaceholderText() != null) {
      return false;
    }
    // Matches the hashCode term below, which adds 1 for any set callback.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    // Worked case: models that differ only in isReadOnly have hashes that differ by 31 cubed,
    // 29791. Three more steps follow the isReadOnly term.
    result = 31 * result + (isRequired ? 1 : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    result = 31 * result + (getPlaceholderText() != null ? getPlaceholderText().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick prints as the lambda's own toString, not as a value that can be compared.
    return "TitleValueEpoxyModel_{"
        + "title=" + title
        + ", value=" + getValue()
        + ", isRequired=" + isRequired
        + ", isReadOnly=" + isReadOnly
        + ", error=" + getError()
        + ", placeholderText=" + getPlaceholderText()
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
