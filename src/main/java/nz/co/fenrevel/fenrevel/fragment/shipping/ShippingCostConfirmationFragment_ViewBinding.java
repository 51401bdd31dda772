/*
 * Binds the views of a ShippingCostConfirmationFragment by id when constructed. These are a scroll
 * container, a company filter row, a signature filter cell with its switch and warning text, a
 * loading bar, a quotes list and an empty-state view. No listeners are attached here, so the
 * signature switch's behaviour comes entirely from the fragment. unbind nulls each field and can
 * run only once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingCostConfirmationFragment_ViewBinding implements Unbinder {
  private ShippingCostConfirmationFragment target;

  @UiThread
  public ShippingCostConfirmationFragment_ViewBinding(ShippingCostConfirmationFragment target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first missing or wrongly typed view throws
    // IllegalStateException. Fields after it stay unset.
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_scrollView, "field 'contentScrollView'", ScrollView.class);
    target.companyFilterLinearLayout = Utils.findRequiredViewAsType(source, R.id.company_filter_linearLayout, "field 'companyFilterLinearLayout'", LinearLayout.class);
    // A plain View with no cast, so the empty-state layout may be any view type.
    target.zeroStateView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'zeroStateView'");
    target.cellSignatureFilter = Utils.findRequiredViewAsType(source, R.id.cell_signature_filter, "field 'cellSignatureFilter'", RelativeLayout.class);
    // Must be a ContentLoadingProgressBar, not a plain ProgressBar, or castView throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.quotesRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotesRecyclerView, "field 'quotesRecyclerView'", RecyclerView.class);
    target.courierFilterTextView = Utils.findRequiredViewAsType(source, R.id.shipping_courier_filter_textView, "field 'courierFilterTextView'", TextView.class);
    target.signatureSwitch = Utils.findRequiredViewAsType(source, R.id.signatureSwitch, "field 'signatureSwitch'", SwitchCompat.class);
    target.signatureWarningTextView = Utils.findRequiredViewAsType(source, R.id.signature_warning_textView, "field 'signatureWarningTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingCostConfirmationFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentScrollView = null;
    target.companyFilterLinearLayout = null;
    target.zeroStateView = null;
    target.cellSignatureFilter = null;
    target.progressBar = null;
    target.quotesRecyclerView = null;
    target.courierFilterTextView = null;
    target.signatureSwitch = null;
    target.signatureWarningTextView = null;
  }
}
