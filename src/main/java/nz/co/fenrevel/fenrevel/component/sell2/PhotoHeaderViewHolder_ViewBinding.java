/*
 * Adds one lookup of the PhotoHeaderView to the base field binding. unbind() nulls that field,
 * then lets the base binding clear its own.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PhotoHeaderViewHolder_ViewBinding extends FieldViewHolder_ViewBinding {
  private PhotoHeaderViewHolder target;

  public PhotoHeaderViewHolder_ViewBinding(PhotoHeaderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a PhotoHeaderView.
    target.photoHeaderView = Utils.findRequiredViewAsType(source, R.id.photo_header_view, "field 'photoHeaderView'", PhotoHeaderView.class);
  }

  @Override
  public void unbind() {
    PhotoHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoHeaderView = null;

    super.unbind();
  }
}
