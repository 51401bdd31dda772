/*
 * Epoxy model subclass for the shipping options card. The card holds a coloured title, a switch
 * with a toggle callback, a bordered area, and a list of radio options drawn by a nested
 * RadioOptionsEpoxyController. Each fluent setter calls onMutation before writing a field of the
 * parent model and returns this, so a controller can chain them while building. addTo registers
 * the model and records its state, and handlePreBind and handlePostBind check that state on each
 * bind. equals and hashCode define that state: values are compared by content, while callbacks and
 * the nested controller count only as present or absent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOptionsEpoxyController;

/**
 * Generated-form model of ShippingOptionsEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class ShippingOptionsEpoxyModel_ extends ShippingOptionsEpoxyModel implements GeneratedModel<ShippingOptionsEpoxyModel.EpoxyHolder>, ShippingOptionsEpoxyModelBuilder {
  /**
   * Callback run after each bind; it enters equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<ShippingOptionsEpoxyModel_, ShippingOptionsEpoxyModel.EpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added, so the recorded state is the one the controller just took;
    // the bind-time checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShippingOptionsEpoxyModel.EpoxyHolder object, final int position) {
    // Position only goes into the message; if any setter ran after addTo, the state no longer
    // matches the recorded one and this throws before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShippingOptionsEpoxyModel.EpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model is
      // caught by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected ShippingOptionsEpoxyModel.EpoxyHolder createNewHolder(android.view.ViewParent parent) {
    // Each created view gets its own holder, so no bound state is shared between rows.
    return new ShippingOptionsEpoxyModel.EpoxyHolder();
  }

  @Override
  public ShippingOptionsEpoxyModel_ title(String title) {
    // onMutation runs before the write, so a model already added to a controller is refused before
    // the field changes.
    onMutation();
    super.title = title;
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ titleTextColor(int titleTextColor) {
    onMutation();
    // Colour goes through the parent's property setter, while title above is written to the field
    // directly; equals reads this one back through getTitleTextColor.
    super.setTitleTextColor(titleTextColor);
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ isSwitchToggled(boolean isSwitchToggled) {
    onMutation();
    super.setSwitchToggled(isSwitchToggled);
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ radioOptions(List<RadioOption> radioOptions) {
    onMutation();
    // The list is kept as given, not copied; changing its contents after the model is added
    // changes hashCode and fails the bind-time checks.
    super.radioOptions = radioOptions;
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ controller(RadioOptionsEpoxyController controller) {
    onMutation();
    // Only whether a controller is set takes part in equals, so swapping one non-null controller
    // for another does not by itself cause a rebind.
    super.controller = controller;
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ borderColour(int borderColour) {
    onMutation();
    super.setBorderColour(borderColour);
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ strokeWidth(int strokeWidth) {
    onMutation();
    super.setStrokeWidth(strokeWidth);
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ onSwitchToggled(Function1<? super Boolean, Unit> onSwitchToggled) {
    onMutation();
    // Same rule as controller: a new lambda on each build keeps the model equal as long as one is
    // set.
    super.onSwitchToggled = onSwitchToggled;
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ id(long id) {
    // Returns this as the subclass so chained calls after id still reach the setters above.
    super.id(id);
    return this;
  }

  @Override
  public ShippingOptionsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model when no other layout is set on it.
    return R.layout.epoxy_model_shipping_options;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShippingOptionsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShippingOptionsEpoxyModel_ that = (ShippingOptionsEpoxyModel_) o;
    // Callbacks are compared by presence only, since a fresh lambda instance would otherwise make
    // every rebuild look like a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isSwitchToggled() != that.isSwitchToggled()) {
      return false;
    }
    if (getBorderColour() != that.getBorderColour()) {
      return false;
    }
    if (getStrokeWidth() != that.getStrokeWidth()) {
      return false;
    }
    if (getTitleTextColor() != that.getTitleTextColor()) {
      return false;
    }
    if ((onSwitchToggled == null) != (that.onSwitchToggled == null)) {
      return false;
    }
    // Null-safe: two null titles are equal, one null and one set are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // List equality is element-wise, so each RadioOption's own equals decides whether the options
    // changed.
    if (radioOptions != null ? !radioOptions.equals(that.radioOptions) : that.radioOptions != null) {
      return false;
    }
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds one field in as 31 * result + term, in the same order as equals; e.g.
    // toggling the switch turns that term from 0 to 1, so the hash moves and a change made after
    // addTo is detected.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSwitchToggled() ? 1 : 0);
    result = 31 * result + getBorderColour();
    result = 31 * result + getStrokeWidth();
    result = 31 * result + getTitleTextColor();
    result = 31 * result + (onSwitchToggled != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (radioOptions != null ? radioOptions.hashCode() : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and the nested controller are left out; only value fields and the parent's text
    // are printed.
    return "ShippingOptionsEpoxyModel_{" +
        "isSwitchToggled=" + isSwitchToggled() +
        ", borderColour=" + getBorderColour() +
        ", strokeWidth=" + getStrokeWidth() +
        ", titleTextColor=" + getTitleTextColor() +
        ", title=" + title +
        ", radioOptions=" + radioOptions +
        "}" + super.toString();
  }
}
