/*
 * Wraps the intro layout: a ScrollView holding a ViewPager, a DotIndicator, two LinearLayouts and
 * a nested toolbar layout. bind resolves the plain child views by id, then passes the toolbar view
 * to ToolbarTransparentBinding.bind and stores that nested binding rather than the raw view.
 * inflate reaches the same bind after creating the tree.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.slidingIntro.DotIndicator;

@Instrumented
public final class FragmentBuyAddBankAccountIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DotIndicator indicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout skipButton;

  /**
   * Typed as the toolbar's own binding, so the toolbar's inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  private FragmentBuyAddBankAccountIntroBinding(@NonNull ScrollView rootView,
      @NonNull DotIndicator indicator, @NonNull LinearLayout linearLayout,
      @NonNull ViewPager pager, @NonNull LinearLayout skipButton,
      @NonNull ToolbarTransparentBinding toolbar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
    this.pager = pager;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountIntroBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ScrollView itself for bind; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still set to the view that was not found, and the
    // lookups are checked in declaration order.
    missingId: {
      id = R.id.indicator;
      DotIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip_button;
      LinearLayout skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a missing toolbar view is caught by this block; the nested bind runs after the raw
      // view is found, and its result replaces the raw view in the constructor call.
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      return new FragmentBuyAddBankAccountIntroBinding((ScrollView) rootView, indicator,
          linearLayout, pager, skipButton, binding_toolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
