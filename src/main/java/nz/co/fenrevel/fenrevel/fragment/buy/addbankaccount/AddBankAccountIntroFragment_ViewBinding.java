/*
 * Connects the intro screen to its fragment: it stores the toolbar, the page ViewPager and a
 * DotIndicator, and sends skip button clicks to onClickSkipButton. The skip button is kept only in
 * this binding so unbind can remove its listener after clearing the three fragment fields; unbind
 * may run once.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountIntroFragment_ViewBinding implements Unbinder {
  private AddBankAccountIntroFragment target;

  private View skipButtonView;

  public AddBankAccountIntroFragment_ViewBinding(final AddBankAccountIntroFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DotIndicator.class);
    // Throws IllegalStateException if the layout has no skip button; only its click is used, so
    // the fragment gets no field.
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onClickSkipButton'");
    skipButtonView = view;
    // Debounced, so a quick double tap calls onClickSkipButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkipButton();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankAccountIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.indicator = null;

    // Removing the listener stops a late click from calling into a fragment whose views are
    // already cleared.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
