/*
 * Binds the offer-making fragment's progress bar, text fields, input layouts, spinner and layout
 * sections from an inflated view into the fragment's fields. It also routes clicks on three views
 * to the fragment's handlers through debouncing listeners. The numbered fields hold those three
 * clickable views so that unbind can detach their listeners after clearing the fragment's fields.
 * Construct once with the inflated view and unbind at most once.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public class FixedPriceOfferMakeFragment_ViewBinding implements Unbinder {
  private FixedPriceOfferMakeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The anonymous listener captures
   * target, so a listener left attached would keep the fragment reachable from the view.
   */
  private View view2131362209;

  private View view2131365174;

  private View view2131365173;

  public FixedPriceOfferMakeFragment_ViewBinding(final FixedPriceOfferMakeFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a fragment field and a click handler.
    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // The view is first found as a plain View and then cast separately, so the same instance can
    // be both assigned to the typed field and saved for listener removal. The description names
    // the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, 2131362209, "field 'buttonConfirm' and method 'onClickConfirm'");
    target.buttonConfirm = Utils.castView(view, 2131362209, "field 'buttonConfirm'", Button.class);
    view2131362209 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls onClickConfirm only once. The
    // clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewClosingTime = Utils.findRequiredViewAsType(source, R.id.textViewClosingTime, "field 'textViewClosingTime'", TextView.class);
    target.editTextPrice = Utils.findRequiredViewAsType(source, R.id.editTextPrice, "field 'editTextPrice'", EditText.class);
    target.editTextQuantity = Utils.findRequiredViewAsType(source, R.id.editTextQuantity, "field 'editTextQuantity'", EditText.class);
    target.textViewQuantityRemaining = Utils.findRequiredViewAsType(source, R.id.textViewQuantityRemaining, "field 'textViewQuantityRemaining'", TextView.class);
    target.textInputPrice = Utils.findRequiredViewAsType(source, R.id.textInputPrice, "field 'textInputPrice'", TextInputLayout.class);
    target.textInputQuantity = Utils.findRequiredViewAsType(source, R.id.textInputQuantity, "field 'textInputQuantity'", TextInputLayout.class);
    target.spinnerDuration = Utils.findRequiredViewAsType(source, R.id.spinnerDuration, "field 'spinnerDuration'", Spinner.class);
    // The watchers and bidders rows are bound as ViewGroups and act as tap targets, each
    // forwarding to its own no-argument handler.
    view = Utils.findRequiredView(source, R.id.viewFPOWatchers, "field 'viewFPOWatchers' and method 'onClickViewFPOWatchers'");
    target.viewFPOWatchers = Utils.castView(view, R.id.viewFPOWatchers, "field 'viewFPOWatchers'", ViewGroup.class);
    view2131365174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewFPOWatchers();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFPOBidders, "field 'viewFPOBidders' and method 'onClickViewFPOBidders'");
    target.viewFPOBidders = Utils.castView(view, R.id.viewFPOBidders, "field 'viewFPOBidders'", ViewGroup.class);
    view2131365173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewFPOBidders();
      }
    });
    // These layout sections are plain Views with no type check.
    target.layoutFpoQuantity = Utils.findRequiredView(source, R.id.layoutFpoQuantity, "field 'layoutFpoQuantity'");
    target.layoutTaxInfo = Utils.findRequiredView(source, R.id.layoutTaxInfo, "field 'layoutTaxInfo'");
    target.textViewTaxPrice = Utils.findRequiredViewAsType(source, R.id.textViewTaxPrice, "field 'textViewTaxPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FixedPriceOfferMakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.content = null;
    target.buttonConfirm = null;
    target.textViewTitle = null;
    target.textViewClosingTime = null;
    target.editTextPrice = null;
    target.editTextQuantity = null;
    target.textViewQuantityRemaining = null;
    target.textInputPrice = null;
    target.textInputQuantity = null;
    target.spinnerDuration = null;
    target.viewFPOWatchers = null;
    target.viewFPOBidders = null;
    target.layoutFpoQuantity = null;
    target.layoutTaxInfo = null;
    target.textViewTaxPrice = null;

    // The listeners are detached through the saved views rather than the fragment's fields, which
    // are already null at this point. Nulling these fields also stops the binding from holding the
    // views.
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
    view2131365174.setOnClickListener(null);
    view2131365174 = null;
    view2131365173.setOnClickListener(null);
    view2131365173 = null;
  }
}
