/*
 * Connects the confirmation fragment's file-dispute button to onClickFileDispute through a
 * debouncing click listener. It keeps the button so unbind can remove that listener. unbind can
 * run once; a second call throws IllegalStateException because target is already null.
 */
package nz.co.fenrevel.fenrevel.fragment.buynow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BuyerProtectionConfirmationFragment_ViewBinding implements Unbinder {
    private BuyerProtectionConfirmationFragment target;

    private View fileDisputeView;

    public BuyerProtectionConfirmationFragment_ViewBinding(final BuyerProtectionConfirmationFragment target,
                                                           View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no file_a_dispute_button; the string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.file_a_dispute_button, "method 'onClickFileDispute'");
        fileDisputeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFileDispute();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // With the listener removed, clicks no longer reach the cleared target.
        fileDisputeView.setOnClickListener(null);
        fileDisputeView = null;
    }
}
