/*
 * Binds the paged shipping introduction layout: a RelativeLayout root with a ViewPager plus two
 * included layouts, the page indicator and a transparent toolbar, each wrapped in its own binding.
 * inflate creates the tree and defers to bind, which resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingPagedIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleViewpagerIndicatorBinding indicatorContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout shippingPagedIntroductionScreen;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  private FragmentShippingPagedIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleViewpagerIndicatorBinding indicatorContainer, @NonNull ViewPager pager,
      @NonNull RelativeLayout shippingPagedIntroductionScreen,
      @NonNull ToolbarTransparentBinding toolbar) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.pager = pager;
    this.shippingPagedIntroductionScreen = shippingPagedIntroductionScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPagedIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_shipping_paged_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPagedIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_container;
      View indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }
      // This binding is built right after its check, before pager and toolbar are looked up, so it
      // is created even if a later lookup then fails.
      SimpleViewpagerIndicatorBinding binding_indicatorContainer = SimpleViewpagerIndicatorBinding.bind(indicatorContainer);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by casting rather than searched for among
      // descendants; this step needs no id and cannot break out.
      RelativeLayout shippingPagedIntroductionScreen = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      return new FragmentShippingPagedIntroductionBinding((RelativeLayout) rootView, binding_indicatorContainer, pager, shippingPagedIntroductionScreen, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
