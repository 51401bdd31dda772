/*
 * Binds the fragment_pay_now layout, exposing the footer and the custom list view as their own
 * nested bindings, along with the progress bar and the root LinearLayout. bind checks the footer,
 * then the list view, then the progress bar, building each nested binding as soon as its view is
 * found. The first missing view jumps to a shared exit that throws with its resource name. inflate
 * only creates the tree and defers to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentPayNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellPaymentFooterBinding footer;

  @NonNull
  public final FragmentCustomListviewBinding fragmentCustomListView;

  /**
   * payNowScreen and getRoot refer to the same root LinearLayout; no separate child is looked up
   * for it.
   */
  @NonNull
  public final LinearLayout payNowScreen;

  @NonNull
  public final ProgressBar progressBarFragmentProgress;

  private FragmentPayNowBinding(@NonNull LinearLayout rootView,
      @NonNull CellPaymentFooterBinding footer,
      @NonNull FragmentCustomListviewBinding fragmentCustomListView,
      @NonNull LinearLayout payNowScreen, @NonNull ProgressBar progressBarFragmentProgress) {
    this.rootView = rootView;
    this.footer = footer;
    this.fragmentCustomListView = fragmentCustomListView;
    this.payNowScreen = payNowScreen;
    this.progressBarFragmentProgress = progressBarFragmentProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayNowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayNowBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      View footer;
      footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }
      // The footer's binding is built before the list view is searched, so anything it throws
      // comes before a later missing view is reported.
      CellPaymentFooterBinding binding_footer = CellPaymentFooterBinding.bind(footer);

      View fragmentCustomListView;
      fragmentCustomListView = ViewBindings.findChildViewById(rootView, R.id.fragmentCustomListView);
      if (fragmentCustomListView == null) {
        id = R.id.fragmentCustomListView;
        break missingId;
      }
      FragmentCustomListviewBinding binding_fragmentCustomListView = FragmentCustomListviewBinding.bind(fragmentCustomListView);

      // This cast sits between the lookups: if both nested views are found but the root is not a
      // LinearLayout, it throws ClassCastException before the progress bar is checked.
      LinearLayout payNowScreen = (LinearLayout) rootView;

      ProgressBar progressBarFragmentProgress = ViewBindings.findChildViewById(rootView, R.id.progressBarFragmentProgress);
      if (progressBarFragmentProgress == null) {
        id = R.id.progressBarFragmentProgress;
        break missingId;
      }

      return new FragmentPayNowBinding((LinearLayout) rootView, binding_footer,
          binding_fragmentCustomListView, payNowScreen, progressBarFragmentProgress);
    }
    // Example: if the footer and list view are found but the progress bar is absent, id holds
    // R.id.progressBarFragmentProgress and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
