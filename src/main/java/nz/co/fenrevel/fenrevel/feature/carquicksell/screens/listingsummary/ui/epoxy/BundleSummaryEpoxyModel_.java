/*
 * Epoxy model for the bundle summary row, which inflates view_bundle_summary with a fresh
 * BundleSummaryEpoxyModel.Holder. The controller fills it through chained setters. Each setter
 * calls onMutation before writing, so changes made after the model was added can be caught. addTo
 * records the model's hash, and the pre- and post-bind hooks compare against it. equals and
 * hashCode decide whether Epoxy's diff sees a changed row.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.BundleSummary;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for BundleSummaryEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class BundleSummaryEpoxyModel_ extends BundleSummaryEpoxyModel implements GeneratedModel<BundleSummaryEpoxyModel.Holder> {
  /**
   * When set, this is called with this model and its holder after each bind.
   */
  private OnModelBoundListener<BundleSummaryEpoxyModel_, BundleSummaryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BundleSummaryEpoxyModel_, BundleSummaryEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BundleSummaryEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, Epoxy throws here if hashCode no longer matches the value recorded
    // by addWithDebugValidation, for example when a setter ran on this model after the controller
    // added it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BundleSummaryEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a change made during bind or by the listener is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BundleSummaryEpoxyModel.Holder object) {
    // The base model unbinds the holder first; only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BundleSummaryEpoxyModel_ bundle(BundleSummary bundle) {
    // onMutation runs before the write so Epoxy can reject changes to a model that is already in a
    // controller.
    onMutation();
    this.bundle = bundle;
    return this;
  }

  public BundleSummaryEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public BundleSummaryEpoxyModel_ onViewBundlePricesClick(Function0<Unit> onViewBundlePricesClick) {
    onMutation();
    this.onViewBundlePricesClick = onViewBundlePricesClick;
    return this;
  }

  /**
   * Each id overload returns this model's own type, so id can sit anywhere in a setter chain.
   */
  public BundleSummaryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public BundleSummaryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public BundleSummaryEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds first, then records the hash that handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_bundle_summary;
  }

  @Override
  protected BundleSummaryEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new BundleSummaryEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BundleSummaryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BundleSummaryEpoxyModel_ that = (BundleSummaryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // bundle is compared with BundleSummary.equals, so a changed bundle value makes the row differ
    // and be rebound.
    if (bundle != null ? !bundle.equals(that.bundle) : that.bundle != null) {
      return false;
    }
    // Callbacks count only by whether they are set, so a new lambda on each build leaves the
    // models equal and does not by itself cause a rebind.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if ((onViewBundlePricesClick == null) != (that.onViewBundlePricesClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field. With a base hash of 0, no listeners, a null bundle and both
    // click callbacks set, the steps give 0, 0, 0, then 1, then 31 * 1 + 1 = 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bundle != null ? bundle.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (onViewBundlePricesClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BundleSummaryEpoxyModel_{"
        + "bundle=" + bundle
        + ", onClick=" + onClick
        + ", onViewBundlePricesClick=" + onViewBundlePricesClick
        + "}"
        + super.toString();
  }
}
