/*
 * Binds a layout whose root is itself a NonSwipeableViewPager and has no child lookups: inflate
 * creates the view and bind wraps it, storing the same object as both rootView and pager.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

@Instrumented
public final class FragmentBuyAddBankAccountBinding implements ViewBinding {
  @NonNull
  private final NonSwipeableViewPager rootView;

  @NonNull
  public final NonSwipeableViewPager pager;

  private FragmentBuyAddBankAccountBinding(@NonNull NonSwipeableViewPager rootView,
      @NonNull NonSwipeableViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public NonSwipeableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the pager itself, which bind
    // needs; attaching to parent happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root of any other type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NonSwipeableViewPager pager = (NonSwipeableViewPager) rootView;

    // rootView and pager end up as the same instance, so getRoot() and pager can be used
    // interchangeably.
    return new FragmentBuyAddBankAccountBinding((NonSwipeableViewPager) rootView, pager);
  }
}
