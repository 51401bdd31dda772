/*
 * Binds a footer bar: a RelativeLayout root with left and right image/text groups, a middle
 * MaterialButton and a DotIndicator from the slidingIntro package. bind reuses the root as the
 * footer, then resolves eight children by id in a fixed order. It constructs the binding only when
 * all eight are present; the first missing id ends in a NullPointerException carrying its resource
 * name. Only binding an already inflated view is offered.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.slidingIntro.DotIndicator;

/**
 * A view binding class for the {@code simple_viewpager_indicator.xml}.
 */
@Instrumented
public final class SimpleViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView. It is not looked up by id because ViewBindings.findChildViewById
   * searches the root's children and their descendants, never the root itself.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView footerLeftImageview;

  @NonNull
  public final LinearLayout footerLeftLinearlayout;

  @NonNull
  public final TextView footerLeftTextview;

  @NonNull
  public final MaterialButton footerMiddleButton;

  @NonNull
  public final ImageView footerRightImageview;

  @NonNull
  public final LinearLayout footerRightLinearlayout;

  @NonNull
  public final TextView footerRightTextview;

  @NonNull
  public final DotIndicator indicator;

  private SimpleViewpagerIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footer, @NonNull ImageView footerLeftImageview,
      @NonNull LinearLayout footerLeftLinearlayout, @NonNull TextView footerLeftTextview,
      @NonNull MaterialButton footerMiddleButton, @NonNull ImageView footerRightImageview,
      @NonNull LinearLayout footerRightLinearlayout, @NonNull TextView footerRightTextview,
      @NonNull DotIndicator indicator) {
    this.rootView = rootView;
    this.footer = footer;
    this.footerLeftImageview = footerLeftImageview;
    this.footerLeftLinearlayout = footerLeftLinearlayout;
    this.footerLeftTextview = footerLeftTextview;
    this.footerMiddleButton = footerMiddleButton;
    this.footerRightImageview = footerRightImageview;
    this.footerRightLinearlayout = footerRightLinearlayout;
    this.footerRightTextview = footerRightTextview;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
   * before any missing-id check.
   */
  @NonNull
  public static SimpleViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // The root view is also the footer.
    RelativeLayout footer = (RelativeLayout) rootView;

    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.footer_left_imageview;
      ImageView footerLeftImageview = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftImageview == null) {
        break missingId;
      }

      id = R.id.footer_left_linearlayout;
      LinearLayout footerLeftLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftLinearlayout == null) {
        break missingId;
      }

      id = R.id.footer_left_textview;
      TextView footerLeftTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftTextview == null) {
        break missingId;
      }

      id = R.id.footer_middle_button;
      MaterialButton footerMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (footerMiddleButton == null) {
        break missingId;
      }

      id = R.id.footer_right_imageview;
      ImageView footerRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (footerRightImageview == null) {
        break missingId;
      }

      id = R.id.footer_right_linearlayout;
      LinearLayout footerRightLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (footerRightLinearlayout == null) {
        break missingId;
      }

      id = R.id.footer_right_textview;
      TextView footerRightTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerRightTextview == null) {
        break missingId;
      }

      // Checked last: if it is the only absent child, all seven earlier lookups succeed and the
      // error names indicator.
      id = R.id.indicator;
      DotIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView and footer are passed as one object, so getRoot() and footer refer to the same
      // view.
      return new SimpleViewpagerIndicatorBinding((RelativeLayout) rootView, footer,
          footerLeftImageview, footerLeftLinearlayout, footerLeftTextview, footerMiddleButton,
          footerRightImageview, footerRightLinearlayout, footerRightTextview, indicator);
    }
    // Only reachable via break missingId, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
