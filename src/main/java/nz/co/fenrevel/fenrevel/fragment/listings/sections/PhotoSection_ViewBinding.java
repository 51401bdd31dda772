/*
 * Binds the photo pager and its dot indicator for a PhotoSection and nulls both on unbind. Both
 * lookups are optional, so either field may be null after binding, and the section must check them
 * before use.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator;

import nz.co.fenrevel.fenrevel.R;

public final class PhotoSection_ViewBinding implements Unbinder {
  private PhotoSection target;

  public PhotoSection_ViewBinding(PhotoSection target, View source) {
    this.target = target;

    // An optional lookup returns null, rather than throwing, when the id is absent from source.
    target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.dotIndicator = Utils.findOptionalViewAsType(source, R.id.dot_indicator, "field 'dotIndicator'", DotIndicator.class);
  }

  @Override
  public void unbind() {
    PhotoSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.dotIndicator = null;
  }
}
