/*
 * Binds the about-pricing badge on the motors listing details form as a text view and sends taps
 * on it to onAboutBadgeClicked. The parent form binding sets up the list view first. The badge
 * view is also kept in its own field so that unbind can remove its click listener.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class MotorsSellListingDetailsFragment_ViewBinding extends BaseSellFormFragment_ViewBinding
{
    private MotorsSellListingDetailsFragment target;
    private View aboutBadgeView;

    public MotorsSellListingDetailsFragment_ViewBinding(final MotorsSellListingDetailsFragment target, View source)
    {
        super(target, source);
        this.target = target;

        // The badge is required, so a missing view throws here. Because of this, unbind can rely
        // on aboutBadgeView being set.
        View view = Utils.findRequiredView(source, R.id.about_pricing_badge, "field 'aboutPricingTextView' and method 'onAboutBadgeClicked'");
        target.aboutPricingTextView = Utils.castView(view, R.id.about_pricing_badge, "field 'aboutPricingTextView'", TextView.class);
        aboutBadgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
				target.onAboutBadgeClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        MotorsSellListingDetailsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.aboutPricingTextView = null;
        // Clearing the listener drops the anonymous listener's reference to the fragment.
        aboutBadgeView.setOnClickListener(null);
        aboutBadgeView = null;

        super.unbind();
    }
}
