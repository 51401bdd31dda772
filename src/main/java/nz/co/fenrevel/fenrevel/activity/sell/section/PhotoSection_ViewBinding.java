/*
 * Connects PhotoSection to its layout: the constructor finds the container, pricing text and
 * RecyclerView by id in source and assigns them to the section's fields, failing if any is missing
 * or of the wrong type. unbind clears those fields.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PhotoSection_ViewBinding implements Unbinder {
  private PhotoSection target;

  public PhotoSection_ViewBinding(PhotoSection target, View source) {
    this.target = target;

    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'photoContainer'", ViewGroup.class);
    target.textViewMorePhotos = Utils.findRequiredViewAsType(source, R.id.sell_more_photos, "field 'textViewMorePhotos'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.photosRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoSection target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoContainer = null;
    target.textViewMorePhotos = null;
    target.recyclerView = null;
  }
}
