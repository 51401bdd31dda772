/*
 * Adds Epoxy's model contract to the payment options warning box: fluent setters for its three
 * texts and two click callbacks, bind hooks that check the model was not changed after being
 * added, and equals and hashCode that decide when Epoxy's diff sees new content and rebinds the
 * row. Equality compares the texts by value but the callbacks only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated-form model of PaymentOptionsChangedWarningBoxEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PaymentOptionsChangedWarningBoxEpoxyModel_ extends PaymentOptionsChangedWarningBoxEpoxyModel implements GeneratedModel<PaymentOptionsChangedWarningBoxEpoxyModel.Holder> {
  /**
   * Only whether it is set counts in equals and hashCode; toString leaves it out.
   */
  private OnModelBoundListener<PaymentOptionsChangedWarningBoxEpoxyModel_, PaymentOptionsChangedWarningBoxEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this records the model with Epoxy's debug validation, which the bind
    // checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentOptionsChangedWarningBoxEpoxyModel.Holder object, final int position) {
    // Before binding, Epoxy checks that the model's state matches what was recorded when it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaymentOptionsChangedWarningBoxEpoxyModel.Holder object, int position) {
    // The bound listener runs after binding, and the check that follows also catches changes it or
    // the bind made.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PaymentOptionsChangedWarningBoxEpoxyModel.Holder object) {
    // Nothing to release beyond the base model's unbind.
    super.unbind(object);
  }

  public PaymentOptionsChangedWarningBoxEpoxyModel_ title(String title) {
    // onMutation runs before the field is written, so a change to an already added model is
    // reported before any state changes.
    onMutation();
    super.title = title;
    return this;
  }

  public PaymentOptionsChangedWarningBoxEpoxyModel_ message(String message) {
    onMutation();
    super.message = message;
    return this;
  }

  public PaymentOptionsChangedWarningBoxEpoxyModel_ linkText(String linkText) {
    onMutation();
    super.linkText = linkText;
    return this;
  }

  /**
   * Swapping in a different non-null callback does not change equals or hashCode, so on its own it
   * does not cause a rebind.
   */
  public PaymentOptionsChangedWarningBoxEpoxyModel_ onLinkClicked(Function0<Unit> onLinkClicked) {
    onMutation();
    super.onLinkClicked = onLinkClicked;
    return this;
  }

  public PaymentOptionsChangedWarningBoxEpoxyModel_ onDismissClicked(Function0<Unit> onDismissClicked) {
    onMutation();
    super.onDismissClicked = onDismissClicked;
    return this;
  }

  /**
   * Overridden only to return this class, so id can sit anywhere in a setter chain.
   */
  @Override
  public PaymentOptionsChangedWarningBoxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOptionsChangedWarningBoxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PaymentOptionsChangedWarningBoxEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each new view.
    return new PaymentOptionsChangedWarningBoxEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentOptionsChangedWarningBoxEpoxyModel_)) {
      return false;
    }
    // The base model's own checks come first; only after they pass are this class's fields
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    PaymentOptionsChangedWarningBoxEpoxyModel_ that = (PaymentOptionsChangedWarningBoxEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Texts compare by value with nulls allowed; two null titles are equal, a null and a non-null
    // title are not.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
      return false;
    }
    if (this.linkText != null ? !this.linkText.equals(that.linkText) : that.linkText != null) {
      return false;
    }
    // Callbacks count only by presence: two models with the same texts and different non-null
    // dismiss callbacks are equal.
    if ((this.onLinkClicked == null) != (that.onLinkClicked == null)) {
      return false;
    }
    if ((this.onDismissClicked == null) != (that.onDismissClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with callbacks and listener counted as 1 or 0, so models
    // that are equal hash alike. Each step is 31 times the total plus the field's hash, so with
    // every field null the result is the base hash times 31 to the sixth power, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
    result = 31 * result + (this.linkText != null ? this.linkText.hashCode() : 0);
    result = 31 * result + (this.onLinkClicked != null ? 1 : 0);
    result = 31 * result + (this.onDismissClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the texts and the callbacks' own strings, followed by the base model's string.
    return "PaymentOptionsChangedWarningBoxEpoxyModel_{" +
        "title=" + this.title + ", " + "message=" + this.message + ", " + "linkText=" + this.linkText + ", " + "onLinkClicked=" + this.onLinkClicked + ", " + "onDismissClicked=" + this.onDismissClicked +
        "}" + super.toString();
  }
}
