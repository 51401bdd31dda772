/*
 * Binds five image and text views of PhotoManagerViewHolder and also copies four resource values
 * into it: an elevation in pixels and three animation durations. The resources come from the
 * source view's context, so they follow that context's configuration. unbind clears only the view
 * fields; the resource values are plain numbers and stay set.
 */
package nz.co.fenrevel.fenrevel.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PhotoManagerViewHolder_ViewBinding implements Unbinder {
    private PhotoManagerViewHolder target;

    public PhotoManagerViewHolder_ViewBinding(PhotoManagerViewHolder target, View source) {
        this.target = target;

        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_manager_photo_image_view, "field 'photoImageView'", ImageView.class);
        target.markedImageView = Utils.findRequiredViewAsType(source, R.id.photo_manager_marked_image_view, "field 'markedImageView'", ImageView.class);
        target.mainImageView = Utils.findRequiredViewAsType(source, R.id.photo_manager_main_image_view, "field 'mainImageView'", ImageView.class);
        target.mainTextView = Utils.findRequiredViewAsType(source, R.id.photo_manager_main_text_view, "field 'mainTextView'", TextView.class);
        target.photoPositionTextView = Utils.findRequiredViewAsType(source, R.id.photo_manager_photo_position_text_view, "field 'photoPositionTextView'", TextView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // rounding and never giving zero for a non-zero size. For example, 4dp at a density of 2.0
        // gives 8.
        target.selectedElevation = resources.getDimensionPixelSize(R.dimen.photo_cell_selected_elevation);
        // These values are read once, at bind time; the holder keeps these copies rather than
        // querying resources again.
        target.saturationAnimationDuration = resources.getInteger(R.integer.photo_cell_saturation_animation_duration_ms);
        target.overlayAnimationDuration = resources.getInteger(R.integer.photo_cell_overlay_animation_duration_ms);
        target.selectedAnimationDuration = resources.getInteger(R.integer.photo_cell_selected_animation_duration_ms);
    }

    @Override
    public void unbind() {
        PhotoManagerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoImageView = null;
        target.markedImageView = null;
        target.mainImageView = null;
        target.mainTextView = null;
        target.photoPositionTextView = null;
    }
}
