/*
 * Epoxy model for an information box with a title, a message and a link, putting chainable setters
 * and diff equality on PaymentInfoBoxEpoxyModel. Each setter calls onMutation, writes its field
 * directly and returns this, so a controller builds the box in one chain. The three strings count
 * fully in equals and hashCode, while the link callback counts only by whether one is set. The
 * bind hooks check that the model has not changed since addTo.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class PaymentInfoBoxEpoxyModel_ extends PaymentInfoBoxEpoxyModel implements GeneratedModel<PaymentInfoBoxEpoxyModel.Holder>, PaymentInfoBoxEpoxyModelBuilder {
  private OnModelBoundListener<PaymentInfoBoxEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state so the bind hooks can later detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public PaymentInfoBoxEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PaymentInfoBoxEpoxyModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public PaymentInfoBoxEpoxyModel_ linkText(String linkText) {
    onMutation();
    this.linkText = linkText;
    return this;
  }

  @Override
  public PaymentInfoBoxEpoxyModel_ onLinkClicked(Function0<Unit> onLinkClicked) {
    onMutation();
    this.onLinkClicked = onLinkClicked;
    return this;
  }

  @Override
  public PaymentInfoBoxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PaymentInfoBoxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentInfoBoxEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentInfoBoxEpoxyModel_ that = (PaymentInfoBoxEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each string is compared null-safely: two nulls count as equal, and one null against a value
    // counts as different.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) {
      return false;
    }
    // A new click handler alone does not make the models unequal, so the row is not rebound for
    // it.
    if ((onLinkClicked == null) != (that.onLinkClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three always-empty slots precede this one
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
    result = 31 * result + (onLinkClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out, and null strings print as the word null.
    return "PaymentInfoBoxEpoxyModel_{" +
        "title=" + title +
        ", message=" + message +
        ", linkText=" + linkText +
        "}" + super.toString();
  }
}
