/*
 * Binds a WithdrawListingFragment's toolbar, step indicator views, NonSwipeableViewPager and next
 * button from a root view, and routes the next button's clicks to onNextButtonClicked. The next
 * button is stored twice: cast to Button on the fragment, and as a plain View here so unbind can
 * remove its listener after the fragment's field is nulled. Unbind clears all seven fragment
 * fields and the listener, and throws if the binding was already cleared.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public class WithdrawListingFragment_ViewBinding implements Unbinder {
  private WithdrawListingFragment target;

  private View view2131363848;

  public WithdrawListingFragment_ViewBinding(final WithdrawListingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepsLayout = Utils.findRequiredView(source, R.id.steps_layout, "field 'stepsLayout'");
    target.extendedToolbar = Utils.findRequiredView(source, R.id.extended_toolbar, "field 'extendedToolbar'");
    target.stepNumberTextView = Utils.findRequiredViewAsType(source, R.id.step_number_text_view, "field 'stepNumberTextView'", TextView.class);
    target.stepCountTextView = Utils.findRequiredViewAsType(source, R.id.step_count_text_view, "field 'stepCountTextView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view is a Button, throwing if not.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'onNextButtonClicked'");
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", Button.class);
    view2131363848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since onNextButtonClicked takes no argument.
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stepsLayout = null;
    target.extendedToolbar = null;
    target.stepNumberTextView = null;
    target.stepCountTextView = null;
    target.viewPager = null;
    target.nextButton = null;

    view2131363848.setOnClickListener(null);
    view2131363848 = null;
  }
}
