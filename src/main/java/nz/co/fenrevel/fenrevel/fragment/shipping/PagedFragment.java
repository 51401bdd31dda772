/*
 * A base fragment that shows a single indefinite no-connection snackbar and dismisses it on
 * request.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

@Instrumented
public class PagedFragment extends BaseFragment {

    private Snackbar snackBar;

    public void showNoConnectionSnackBar() {
        // Returns early while the previous snackbar is still shown or queued, so repeated calls do
        // not stack snackbars. getView() must be non-null when a new snackbar is made.
        if (snackBar != null && snackBar.isShownOrQueued()) return;

        snackBar = Snackbar.make(getView(), R.string.connection_unavailable, Snackbar.LENGTH_INDEFINITE);
        snackBar.show();
    }

    /**
     * Dismisses the no-connection snackbar if one was shown.
     */
    public void dismissNoConnectionSnackBar() {
        if (snackBar != null) snackBar.dismiss();
    }

}
