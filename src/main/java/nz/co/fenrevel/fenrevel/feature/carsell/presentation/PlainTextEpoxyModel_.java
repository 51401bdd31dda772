/*
 * Describes a plain text row in the cell_generic layout with text, size, top and bottom margins
 * and colour, for an Epoxy controller. The chained setters fill these values before addTo places
 * the model in a controller and stores its hash. handlePreBind and handlePostBind then recompute
 * the hash and compare, so any attribute change after adding shows up as a failed check. Every
 * setter except text writes through the parent's setter, and equals, hashCode and toString read
 * those values back through the matching getters.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;


import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for PlainTextEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class PlainTextEpoxyModel_ extends PlainTextEpoxyModel implements GeneratedModel<PlainTextEpoxyModel.Holder> {
  /**
   * Null unless assigned; when set, it receives the model, holder and position after every bind.
   */
  private OnModelBoundListener<PlainTextEpoxyModel_, PlainTextEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlainTextEpoxyModel_, PlainTextEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlainTextEpoxyModel.Holder object,
      final int position) {
    // With Epoxy's debug validation on, this throws if the hash now differs from the one stored
    // when the model was added, so a write made between adding and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlainTextEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so changes made inside the listener are checked too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlainTextEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation must come before the write, because that is where Epoxy rejects changes to a model
   * already added to a controller; a null text is accepted and stays null.
   */
  public PlainTextEpoxyModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * The Integer attributes may be null; equals treats two nulls as equal, and hashCode counts null
   * as 0.
   */
  public PlainTextEpoxyModel_ textSize(Integer textSize) {
    onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public PlainTextEpoxyModel_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public PlainTextEpoxyModel_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public PlainTextEpoxyModel_ textColour(Integer textColour) {
    onMutation();
    super.setTextColour(textColour);
    return this;
  }

  public PlainTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PlainTextEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public PlainTextEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash stored here, after the parent has added the model, is the baseline for
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_generic;
  }

  @Override
  protected PlainTextEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PlainTextEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlainTextEpoxyModel_)) {
      return false;
    }
    // The base comparison, which covers the id, runs before the text attributes are compared.
    if (!super.equals(o)) {
      return false;
    }
    PlainTextEpoxyModel_ that = (PlainTextEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each Integer below is compared with equals rather than ==, so two separately boxed 300s,
    // which fall outside the small boxed-value cache, still match.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getTextSize() != null ? !getTextSize().equals(that.getTextSize()) : that.getTextSize() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getTextColour() != null ? !getTextColour().equals(that.getTextColour()) : that.getTextColour() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Terms are added in the same order that equals checks them. For example, with no listeners,
    // textSize 14 and everything else null, every term is 0 except 14 at the textSize step, and
    // that sum is then multiplied by 31 three more times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getTextSize() != null ? getTextSize().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getTextColour() != null ? getTextColour().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Values are read through the getters, so the output shows what the parent currently holds; a
    // null prints as "null".
    return "PlainTextEpoxyModel_{"
        + "text=" + text
        + ", textSize=" + getTextSize()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", textColour=" + getTextColour()
        + "}"
        + super.toString();
  }
}
