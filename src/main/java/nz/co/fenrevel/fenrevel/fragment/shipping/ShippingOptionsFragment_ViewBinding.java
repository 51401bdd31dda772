/*
 * Binds a ShippingOptionsFragment's progress bar, content container, and tab layout plus view
 * pager by id when constructed. No listeners are attached, so any link between the tabs and the
 * pager is made by the fragment after binding. unbind nulls the four fields and may run once only.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nz.co.fenrevel.fenrevel.R;

public class ShippingOptionsFragment_ViewBinding implements Unbinder {
  private ShippingOptionsFragment target;

  @UiThread
  public ShippingOptionsFragment_ViewBinding(ShippingOptionsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException here, at construction.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_linearLayout, "field 'contentLinearLayout'", LinearLayout.class);
    target.packageTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.package_type_tabLayout, "field 'packageTypeTabLayout'", TabLayout.class);
    // Must be the androidx ViewPager class, or castView throws.
    target.packageTypeViewPager = Utils.findRequiredViewAsType(source, R.id.package_type_viewPager, "field 'packageTypeViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShippingOptionsFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.contentLinearLayout = null;
    target.packageTypeTabLayout = null;
    target.packageTypeViewPager = null;
  }
}
