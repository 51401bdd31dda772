/*
 * Binds a logo image and a learn-more text view onto BuyerProtectionCell, and sends clicks on the
 * text view to target.onLearnMoreClicked through a debouncing listener. The clicked view is also
 * kept in learnMoreView, so unbind can detach that listener as well as clear the target's fields.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BuyerProtectionCell_ViewBinding implements Unbinder {
    private BuyerProtectionCell target;

    /**
     * Held separately so unbind can still reach the clicked view after the target's own field has
     * been nulled.
     */
    private View learnMoreView;

    public BuyerProtectionCell_ViewBinding(final BuyerProtectionCell target, View source) {
        this.target = target;

        View view;
        target.buyerProtectionLogo = Utils.findRequiredViewAsType(source, R.id.buyer_protection_logo, "field 'buyerProtectionLogo'", ImageView.class);
        // Found as a plain View first, so the same reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.text_view_cell_listing_buyer_protection_learn_more, "field 'learnMoreTextView' and method 'onLearnMoreClicked'");
        target.learnMoreTextView = Utils.castView(view, R.id.text_view_cell_listing_buyer_protection_learn_more, "field 'learnMoreTextView'", TextView.class);
        learnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLearnMoreClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuyerProtectionCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyerProtectionLogo = null;
        target.learnMoreTextView = null;

        learnMoreView.setOnClickListener(null);
        learnMoreView = null;
    }
}
