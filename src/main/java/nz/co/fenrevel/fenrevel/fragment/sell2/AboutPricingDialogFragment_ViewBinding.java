/*
 * Binds the pricing dialog's table and its two auction text views from an inflated view into the
 * fragment's fields, and clears them again on unbind. The constructor needs a source view that
 * already holds these ids. unbind can run only once: it nulls the stored target first, so a second
 * call throws.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AboutPricingDialogFragment_ViewBinding implements Unbinder {
	private AboutPricingDialogFragment target;

	public AboutPricingDialogFragment_ViewBinding(AboutPricingDialogFragment target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has the wrong type, and the
		// quoted field name appears in that error message.
		target.classifiedPricingTableLayout = Utils.findRequiredViewAsType(source, R.id.table, "field 'classifiedPricingTableLayout'", TableLayout.class);
		target.auctionPricingTitleTextView = Utils.findRequiredViewAsType(source, R.id.auction_title, "field 'auctionPricingTitleTextView'", TextView.class);
		target.auctionPricingContentTextView = Utils.findRequiredViewAsType(source, R.id.auction_content, "field 'auctionPricingContentTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		AboutPricingDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.classifiedPricingTableLayout = null;
		target.auctionPricingTitleTextView = null;
		target.auctionPricingContentTextView = null;
	}
}
