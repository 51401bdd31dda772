/*
 * Binds the motors promotions screen: the badge found under the about_pricing_badge id, exposed to
 * the fragment as aboutPromosTextView, plus the list view. It extends the root binding directly
 * rather than the form binding, so it binds its own list view. Taps on the badge go to
 * onAboutBadgeClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class MotorsSellPromotionsFragment_ViewBinding extends BaseSellFragment_ViewBinding {
    private MotorsSellPromotionsFragment target;
    private View aboutBadgeView;

    public MotorsSellPromotionsFragment_ViewBinding(final MotorsSellPromotionsFragment target, View source) {
        super(target, source.getContext());

        View view;
        this.target = target;

        view = Utils.findRequiredView(source, R.id.about_pricing_badge, "field 'aboutPromosTextView' and method 'onAboutBadgeClicked'");
        // This uses the same id as the pricing badge but a different field name, so the promotions
        // layout must provide about_pricing_badge.
        target.aboutPromosTextView = Utils.castView(view, R.id.about_pricing_badge, "field 'aboutPromosTextView'", TextView.class);
        aboutBadgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutBadgeClicked();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MotorsSellPromotionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutPromosTextView = null;
        target.recyclerView = null;

        // aboutBadgeView is always set by the constructor, because findRequiredView throws
        // otherwise, so this needs no null check on the first unbind.
        aboutBadgeView.setOnClickListener(null);
        aboutBadgeView = null;

        super.unbind();
    }
}
