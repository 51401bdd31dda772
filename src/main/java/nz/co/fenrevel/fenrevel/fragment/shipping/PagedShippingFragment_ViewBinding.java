/*
 * Binds the paged shipping flow's pager, dot indicator and footer widgets to a
 * PagedShippingFragment, and routes the footer's next and back taps to it. The next area is also
 * kept as a field, while the back area is bound only for its click. unbind nulls all eight fields,
 * detaches both listeners, and throws if the bindings were already cleared.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public class PagedShippingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first so a second call is detected.
   */
  private PagedShippingFragment target;

  /**
   * Holds the view given the next listener so unbind can detach it from the same instance.
   */
  private View nextClickView;

  private View backClickView;

  public PagedShippingFragment_ViewBinding(final PagedShippingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_shipping_vp, "field 'viewPager'", NonSwipeableViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'indicator'", DotIndicator.class);
    target.footerRightTextView = Utils.findRequiredViewAsType(source, R.id.right_text_view, "field 'footerRightTextView'", TextView.class);
    // next_layout is found once as a plain View, then cast to ViewGroup for footerRightLayout and
    // reused as the click target, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.next_layout, "field 'footerRightLayout' and method 'onClickNextButton'");
    target.footerRightLayout = Utils.castView(view, R.id.next_layout, "field 'footerRightLayout'", ViewGroup.class);
    nextClickView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables itself, so a
    // double tap does not reach onClickNextButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
    target.footerLeftTextView = Utils.findRequiredViewAsType(source, R.id.left_text_view, "field 'footerLeftTextView'", TextView.class);
    target.footerRightIconImageView = Utils.findRequiredViewAsType(source, R.id.next_icon, "field 'footerRightIconImageView'", ImageView.class);
    target.footerLeftIconImageView = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'footerLeftIconImageView'", ImageView.class);
    target.footerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shipping_footer_relative_layout, "field 'footerRelativeLayout'", RelativeLayout.class);
    // back_layout has no matching field; it is stored only in backClickView for its listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClickBackButton'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    PagedShippingFragment target = this.target;
    // The local copy is checked before clearing, so the second of two unbind calls throws rather
    // than touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.footerRightTextView = null;
    target.footerRightLayout = null;
    target.footerLeftTextView = null;
    target.footerRightIconImageView = null;
    target.footerLeftIconImageView = null;
    target.footerRelativeLayout = null;

    // Removing the listeners, which capture target, keeps the footer views from holding the
    // fragment after unbind.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
