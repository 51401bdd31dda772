/*
 * Implements an Epoxy row model for one exchange offer on top of ExchangeItemEpoxyModel. Each
 * setter calls onMutation before writing and returns this. addTo records the state for debug
 * validation, and the pre and post bind hooks check that the state has not changed since. equals
 * and hashCode decide whether Epoxy treats a row as changed: they compare the text fields, the
 * flag, the buyer and offerId by value, but the click handler and the bound listener only by
 * whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public class ExchangeItemEpoxyModel_ extends ExchangeItemEpoxyModel implements GeneratedModel<ExchangeItemModelHolder>, ExchangeItemEpoxyModelBuilder {
  /**
   * Only its presence takes part in equals and hashCode; when set, it is called after each bind.
   */
  private OnModelBoundListener<ExchangeItemEpoxyModel_, ExchangeItemModelHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model's state is recorded for the checks in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ExchangeItemModelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ExchangeItemModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ExchangeItemModelHolder object) {
    super.unbind(object);
  }

  @Override
  public ExchangeItemEpoxyModel_ offerText(String offerText) {
    // onMutation comes before every write so Epoxy can flag changes made once the model is in a
    // controller.
    onMutation();
    this.offerText = offerText;
    return this;
  }

  @Override
  public ExchangeItemEpoxyModel_ expiresText(String expiresText) {
    onMutation();
    this.expiresText = expiresText;
    return this;
  }

  @Override
  public ExchangeItemEpoxyModel_ isExpiringSoon(boolean isExpiringSoon) {
    onMutation();
    // Goes through the superclass setter rather than a field, as buyerUsername does.
    super.setExpiringSoon(isExpiringSoon);
    return this;
  }

  @Override
  public boolean isExpiringSoon() {
    return super.isExpiringSoon();
  }

  @Override
  public ExchangeItemEpoxyModel_ buyerUsername(String buyerUsername) {
    onMutation();
    super.setBuyerUsername(buyerUsername);
    return this;
  }

  @Override
  public ExchangeItemEpoxyModel_ buyer(Member buyer) {
    onMutation();
    this.buyer = buyer;
    return this;
  }

  @Override
  public ExchangeItemEpoxyModel_ onClick(Function1<? super Member, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chains keep this class's setters.
   */
  @Override
  public ExchangeItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExchangeItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ExchangeItemModelHolder createNewHolder(ViewParent parent) {
    return new ExchangeItemModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExchangeItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ExchangeItemEpoxyModel_ that = (ExchangeItemEpoxyModel_) o;
    // Only null-ness is compared here and for onClick below, so two models that differ just in
    // their listener or handler count as equal, and Epoxy's diffing will not see such a change on
    // its own.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (offerId != null ? !offerId.equals(that.offerId) : that.offerId != null) return false;
    if (offerText != null ? !offerText.equals(that.offerText) : that.offerText != null) return false;
    if (expiresText != null ? !expiresText.equals(that.expiresText) : that.expiresText != null) return false;
    if (isExpiringSoon() != that.isExpiringSoon()) return false;
    if (getBuyerUsername() != null ? !getBuyerUsername().equals(that.getBuyerUsername()) : that.getBuyerUsername() != null) return false;
    if (buyer != null ? !buyer.equals(that.buyer) : that.buyer != null) return false;
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashes the same fields as equals, so equal models get equal hashes; int overflow wraps,
    // which is harmless for hashing.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Three empty slots that always contribute zero
    result = 31 * 31 * 31 * result;
    result = 31 * result + (offerId != null ? offerId.hashCode() : 0);
    result = 31 * result + (offerText != null ? offerText.hashCode() : 0);
    result = 31 * result + (expiresText != null ? expiresText.hashCode() : 0);
    result = 31 * result + (isExpiringSoon() ? 1 : 0);
    result = 31 * result + (getBuyerUsername() != null ? getBuyerUsername().hashCode() : 0);
    result = 31 * result + (buyer != null ? buyer.hashCode() : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out onClick and the bound listener, and appends the superclass text after the closing
    // brace.
    return "ExchangeItemEpoxyModel_{" +
        "offerId=" + offerId +
        ", offerText=" + offerText +
        ", expiresText=" + expiresText +
        ", isExpiringSoon=" + isExpiringSoon() +
        ", buyerUsername=" + getBuyerUsername() +
        ", buyer=" + buyer +
        "}" + super.toString();
  }
}
