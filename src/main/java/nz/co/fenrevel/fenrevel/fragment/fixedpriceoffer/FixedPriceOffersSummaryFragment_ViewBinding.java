/*
 * Binds the offer summary fragment's footer, pending and closed offer sections, progress bar,
 * title and closing-time text, and four offer detail groups from an inflated view. It also wires
 * the withdraw button to the fragment's withdrawClicked handler. Unbind nulls every bound field,
 * then detaches the withdraw listener through the one stored view reference. Bind once per
 * inflated view and unbind at most once.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class FixedPriceOffersSummaryFragment_ViewBinding implements Unbinder {
  private FixedPriceOffersSummaryFragment target;

  private View view2131362226;

  public FixedPriceOffersSummaryFragment_ViewBinding(
      final FixedPriceOffersSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException if the id is missing or the view is of
    // another class. Changing a container type in the layout, for example turning footer into a
    // LinearLayout, fails here.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.pendingOfferLayout = Utils.findRequiredViewAsType(source, R.id.layout_pending_offer_details, "field 'pendingOfferLayout'", LinearLayout.class);
    target.closedOfferIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'closedOfferIcon'", ImageView.class);
    target.closedOfferDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'closedOfferDescription'", TextView.class);
    target.closedOfferLayout = Utils.findRequiredViewAsType(source, R.id.layout_closed_offer, "field 'closedOfferLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewClosingTime = Utils.findRequiredViewAsType(source, R.id.textViewClosingTime, "field 'textViewClosingTime'", TextView.class);
    target.viewOfferPrice = Utils.findRequiredViewAsType(source, R.id.viewFPOOfferPrice, "field 'viewOfferPrice'", ViewGroup.class);
    target.viewOfferEndDate = Utils.findRequiredViewAsType(source, R.id.viewFPOOfferEndDate, "field 'viewOfferEndDate'", ViewGroup.class);
    // Fields receive views from ids with different names: viewActiveOffers gets
    // viewFPOWithdrawnOffer and viewDeclinedOffers gets viewFPOOtherActiveOffers. Renaming either
    // side needs this pairing checked.
    target.viewActiveOffers = Utils.findRequiredViewAsType(source, R.id.viewFPOWithdrawnOffer, "field 'viewActiveOffers'", ViewGroup.class);
    target.viewDeclinedOffers = Utils.findRequiredViewAsType(source, R.id.viewFPOOtherActiveOffers, "field 'viewDeclinedOffers'", ViewGroup.class);
    // The withdraw button is wired for clicks only and gets no fragment field, so the debounced
    // listener forwards to withdrawClicked without the clicked view.
    view = Utils.findRequiredView(source, R.id.buttonWithdraw, "method 'withdrawClicked'");
    view2131362226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FixedPriceOffersSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.pendingOfferLayout = null;
    target.closedOfferIcon = null;
    target.closedOfferDescription = null;
    target.closedOfferLayout = null;
    target.progressBar = null;
    target.content = null;
    target.textViewTitle = null;
    target.textViewClosingTime = null;
    target.viewOfferPrice = null;
    target.viewOfferEndDate = null;
    target.viewActiveOffers = null;
    target.viewDeclinedOffers = null;

    // This listener captures the fragment, so removing it keeps the button from holding the
    // fragment after unbind.
    view2131362226.setOnClickListener(null);
    view2131362226 = null;
  }
}
