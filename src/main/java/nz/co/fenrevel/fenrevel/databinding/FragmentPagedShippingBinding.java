/*
 * Binds the fragment_paged_shipping layout, whose root is a RelativeLayout. inflate creates the
 * tree and bind resolves the indicator container and the pager beneath the root, wrapping the
 * container in its own SimpleViewpagerIndicatorBinding. Lookups run in a fixed order, and the
 * first one that fails ends binding with an exception carrying that view's resource name. When
 * both are found, a single immutable instance holds every reference.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

@Instrumented
public final class FragmentPagedShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleViewpagerIndicatorBinding indicatorContainer;

  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * shippingScreen is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout shippingScreen;

  private FragmentPagedShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleViewpagerIndicatorBinding indicatorContainer,
      @NonNull NonSwipeableViewPager pager, @NonNull RelativeLayout shippingScreen) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.pager = pager;
    this.shippingScreen = shippingScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagedShippingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_paged_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedShippingBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      View indicatorContainer;
      indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicator_container);
      if (indicatorContainer == null) {
        id = R.id.indicator_container;
        break missingId;
      }
      // The nested binding is created before the pager is looked up, so anything it throws
      // surfaces even if the pager is also missing.
      SimpleViewpagerIndicatorBinding binding_indicatorContainer = SimpleViewpagerIndicatorBinding.bind(indicatorContainer);

      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException instead of the missing-view error.
      RelativeLayout shippingScreen = (RelativeLayout) rootView;

      return new FragmentPagedShippingBinding((RelativeLayout) rootView,
          binding_indicatorContainer, pager, shippingScreen);
    }
    // getResourceName turns the numeric id into a readable name; a missing pager, for example,
    // yields a message ending in its "id/pager" entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
