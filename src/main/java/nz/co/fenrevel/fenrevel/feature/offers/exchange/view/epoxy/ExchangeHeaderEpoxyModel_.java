/*
 * Epoxy list model for the exchange header that adds chained setters and change checks to
 * ExchangeHeaderEpoxyModel. Each setter calls onMutation before writing its field, and the
 * pre-bind and post-bind hooks check that the model was not altered after it was added to a
 * controller. equals and hashCode compare the header text by value but the click action and bound
 * listener only by whether they are set, which decides when the list treats the item as changed.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExchangeHeaderEpoxyModel_ extends ExchangeHeaderEpoxyModel implements GeneratedModel<ExchangeHeaderEpoxyModelHolder>, ExchangeHeaderEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and the adapter position, and only
   * when non-null.
   */
  private OnModelBoundListener<ExchangeHeaderEpoxyModel_, ExchangeHeaderEpoxyModelHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExchangeHeaderEpoxyModelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExchangeHeaderEpoxyModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a change the listener makes to this model during
    // binding is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void unbind(ExchangeHeaderEpoxyModelHolder object) {
    super.unbind(object);
  }

  @Override
  public ExchangeHeaderEpoxyModel_ header(String header) {
    // onMutation runs before the write so that Epoxy can detect a change made after the model was
    // added to a controller.
    onMutation();
    this.header = header;
    return this;
  }

  @Override
  public ExchangeHeaderEpoxyModel_ onViewListing(Function0<Unit> onViewListing) {
    onMutation();
    this.onViewListing = onViewListing;
    return this;
  }

  @Override
  public ExchangeHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExchangeHeaderEpoxyModel_ id(@org.jetbrains.annotations.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected ExchangeHeaderEpoxyModelHolder createNewHolder(ViewParent parent) {
    return new ExchangeHeaderEpoxyModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExchangeHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ExchangeHeaderEpoxyModel_ that = (ExchangeHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (header != null ? !header.equals(that.header) : that.header != null) return false;
    // Lambdas are compared only by null versus non-null, so swapping one click action for another
    // leaves the models equal.
    if ((onViewListing == null) != (that.onViewListing == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the bound listener and the click action add only 1 or 0, so models that are
    // equal under equals also hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three unused listener slots, each contributing 0
    result = 31 * 31 * 31 * result;
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (onViewListing != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click action is left out of the text, and the superclass string follows the closing
    // brace.
    return "ExchangeHeaderEpoxyModel_{" +
        "header=" + header +
        "}" + super.toString();
  }
}
