/*
 * Fills the ad container and placeholder image declared on MRecAdSection from a view, and nulls
 * them on unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

/**
 * Left non-final, unlike most binders here, so a binder for a subclass of MRecAdSection can extend
 * it and reuse these two lookups and their unbind.
 */
public class MRecAdSection_ViewBinding implements Unbinder {
  private MRecAdSection target;

  public MRecAdSection_ViewBinding(MRecAdSection target, View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'adContainer'", FrameLayout.class);
    target.adPlaceholder = Utils.findRequiredViewAsType(source, R.id.ad_placeholder, "field 'adPlaceholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    MRecAdSection target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.adPlaceholder = null;
  }
}
