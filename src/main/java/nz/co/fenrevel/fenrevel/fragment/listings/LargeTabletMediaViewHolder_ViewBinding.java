/*
 * Looks up the image view inside a large tablet media item's layout and stores it on the holder,
 * then clears that reference again on unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class LargeTabletMediaViewHolder_ViewBinding implements Unbinder {
  private LargeTabletMediaViewHolder target;

  public LargeTabletMediaViewHolder_ViewBinding(LargeTabletMediaViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_media, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LargeTabletMediaViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
