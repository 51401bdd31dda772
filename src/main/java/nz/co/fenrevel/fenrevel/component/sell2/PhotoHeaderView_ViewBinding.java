/*
 * Binds the parts of a PhotoHeaderView: the header image, an icon, an empty-state image, a scrim
 * overlay and the photo-count caption. None of them has a listener, so unbind() only nulls the
 * five fields.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PhotoHeaderView_ViewBinding implements Unbinder {
  private PhotoHeaderView target;

  public PhotoHeaderView_ViewBinding(PhotoHeaderView target, View source) {
    this.target = target;

    target.photoHeaderImageView = Utils.findRequiredViewAsType(source, R.id.photo_header_image_view, "field 'photoHeaderImageView'", ImageView.class);
    // iconImageView and scrimView are looked up with findRequiredView, which makes no type check,
    // so any View under these ids is accepted.
    target.iconImageView = Utils.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.emptyStateImageView = Utils.findRequiredViewAsType(source, R.id.empty_state_image_view, "field 'emptyStateImageView'", ImageView.class);
    target.scrimView = Utils.findRequiredView(source, R.id.scrim_view, "field 'scrimView'");
    target.photoCountCaptionTextView = Utils.findRequiredViewAsType(source, R.id.photo_count_caption_text_view, "field 'photoCountCaptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoHeaderImageView = null;
    target.iconImageView = null;
    target.emptyStateImageView = null;
    target.scrimView = null;
    target.photoCountCaptionTextView = null;
  }
}
