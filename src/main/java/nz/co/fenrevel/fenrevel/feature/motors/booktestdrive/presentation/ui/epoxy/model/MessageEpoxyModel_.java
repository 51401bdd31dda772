/*
 * Describes a free-text message row as a model holding the current message, a hint resource id and
 * a change callback. It is configured by chained setters and added to an EpoxyController. Each
 * setter calls onMutation() first, letting Epoxy's usage validation catch changes after adding.
 * The bind hooks compare hashCode with its add-time value, so equals and hashCode cover the
 * message and hint. The callback counts only by whether it is set.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class MessageEpoxyModel_ extends MessageEpoxyModel implements GeneratedModel<MessageEpoxyModel.Holder>, MessageEpoxyModelBuilder {
  private OnModelBoundListener<MessageEpoxyModel_, MessageEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public MessageEpoxyModelBuilder idWithKey(CharSequence key) {
    // Builder-facing name for the CharSequence id, delegating to id(CharSequence) and returning
    // this model.
    return id(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MessageEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final MessageEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The optional listener runs before the check, so a change it makes to the model is reported
      // as a change during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MessageEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_ message(
      String message) {
    onMutation();
    // message is stored directly on the field and, unlike the callback, compared by content in
    // equals and hashCode.
    this.message = message;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_ hintResId(
      int hintResId) {
    onMutation();
    super.setHintResId(hintResId);
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_ onMessageChanged(
      Function1<? super String, Unit> onMessageChanged) {
    onMutation();
    this.onMessageChanged = onMessageChanged;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_ id(
      long id) {
    super.id(id);
    return this;
  }

  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected MessageEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new MessageEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MessageEpoxyModel_ that = (MessageEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // Message text compares by value with null allowed on either side, so a different text makes
    // the models differ and the row is rebound.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    if (getHintResId() != that.getHintResId()) return false;
    // onMessageChanged counts only as set or unset, so supplying a new lambda alone leaves the
    // model equal.
    if ((onMessageChanged == null) != (that.onMessageChanged == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Later fields fold in as 31 * result + value. With a super hash of 0, no listener, a null
    // message, hintResId 7 and a callback set, result goes 0, 0, 7, 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + getHintResId();
    result = 31 * result + (onMessageChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the message and hint before the base text but not the callback or the listener.
    return "MessageEpoxyModel_{" +
        "message=" + message +
        ", hintResId=" + getHintResId() +
        "}" + super.toString();
  }
}
