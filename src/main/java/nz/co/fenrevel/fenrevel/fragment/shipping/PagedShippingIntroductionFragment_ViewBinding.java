/*
 * Binds the shipping introduction screen's toolbar, pager, indicator and footer to a
 * PagedShippingIntroductionFragment, and routes the start booking, next and skip taps to it.
 * Unlike the other shipping bindings, each handler here receives the tapped view. unbind nulls
 * every field, detaches all three listeners, and may be called only once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import nz.co.fenrevel.fenrevel.R;

public class PagedShippingIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null afterwards marks the bindings as cleared.
   */
  private PagedShippingIntroductionFragment target;

  /**
   * These three fields keep the views given listeners so unbind can detach each from the same
   * instance.
   */
  private View startBookingClickView;

  private View nextClickView;

  private View skipClickView;

  public PagedShippingIntroductionFragment_ViewBinding(
      final PagedShippingIntroductionFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes any of these lookups throw an
    // IllegalStateException naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_shipping_vp, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'indicator'", DotIndicator.class);
    target.footerRightImageView = Utils.findRequiredViewAsType(source, R.id.next_icon, "field 'footerRightImageView'", ImageView.class);
    target.footerLeftTextView = Utils.findRequiredViewAsType(source, R.id.left_text_view, "field 'footerLeftTextView'", TextView.class);
    target.footerRightTextView = Utils.findRequiredViewAsType(source, R.id.right_text_view, "field 'footerRightTextView'", TextView.class);
    // start_booking_button is looked up once, cast to Button for the field, and reused as the
    // click target, so both refer to one view.
    view = Utils.findRequiredView(source, R.id.start_booking_button, "field 'footerStartBookingButton' and method 'onClickStartBookingButton'");
    target.footerStartBookingButton = Utils.castView(view, R.id.start_booking_button, "field 'footerStartBookingButton'", Button.class);
    startBookingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener passes the clicked view straight through as p0 and drops taps
        // that come before it re-enables itself.
        target.onClickStartBookingButton(p0);
      }
    });
    // next_layout is bound only for its click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.next_layout, "method 'onClickNextButton'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton(p0);
      }
    });
    // back_layout is routed to onClickSkipButton, not to a back handler, and no field stores it.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClickSkipButton'");
    skipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkipButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PagedShippingIntroductionFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.indicator = null;
    target.footerRightImageView = null;
    target.footerLeftTextView = null;
    target.footerRightTextView = null;
    target.footerStartBookingButton = null;

    // Each listener captures target, so detaching all three breaks the link from the views back to
    // the fragment.
    startBookingClickView.setOnClickListener(null);
    startBookingClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
