/*
 * Fills PhotoViewHolder's five package-private view fields from a source view by id and nulls them
 * on unbind. Unbinding twice throws.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PhotoViewHolder_ViewBinding implements Unbinder {
    private PhotoViewHolder target;

    public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
        this.target = target;

        target.imageViewSellPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewSellPhoto, "field 'imageViewSellPhoto'", ImageView.class);
        // The label and progress views are bound as plain View with no type check, while the other
        // three must be ImageView or FrameLayout.
        target.mainPhotoLabel = Utils.findRequiredView(source, R.id.main_photo_label, "field 'mainPhotoLabel'");
        target.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
        target.selectItemLayout = Utils.findRequiredViewAsType(source, R.id.selected_item_layout, "field 'selectItemLayout'", FrameLayout.class);
        // The uploadResultLayout field takes the view with id progress_layout, while progressView
        // takes progress_bar, so the field names and ids do not line up one for one.
        target.uploadResultLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'uploadResultLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PhotoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewSellPhoto = null;
        target.mainPhotoLabel = null;
        target.progressView = null;
        target.selectItemLayout = null;
        target.uploadResultLayout = null;
    }
}
