/*
 * Wraps the paged shipping calculator's view tree: a pager, and a footer whose own children are
 * reached through a nested PartialShippingCalculatorFooterBinding. inflate builds the tree from
 * fragment_paged_shipping_calculator and passes the root to bind. bind requires both views, checks
 * the pager first, and throws an error that names the first one it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public final class FragmentPagedShippingCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * Holds a nested binding over the footer view rather than the view itself.
   */
  @NonNull
  public final PartialShippingCalculatorFooterBinding partialShippingCalculatorFooter;

  private FragmentPagedShippingCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull NonSwipeableViewPager pager,
      @NonNull PartialShippingCalculatorFooterBinding partialShippingCalculatorFooter) {
    this.rootView = rootView;
    this.pager = pager;
    this.partialShippingCalculatorFooter = partialShippingCalculatorFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagedShippingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_paged_shipping_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedShippingCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.partial_shipping_calculator_footer;
      View partialShippingCalculatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (partialShippingCalculatorFooter == null) {
        break missingId;
      }
      // The footer binding is built only after the footer view is found, so a missing footer is
      // reported by this method's own message rather than from inside
      // PartialShippingCalculatorFooterBinding.bind.
      PartialShippingCalculatorFooterBinding binding_partialShippingCalculatorFooter = PartialShippingCalculatorFooterBinding.bind(partialShippingCalculatorFooter);

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentPagedShippingCalculatorBinding((LinearLayout) rootView, pager,
          binding_partialShippingCalculatorFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
