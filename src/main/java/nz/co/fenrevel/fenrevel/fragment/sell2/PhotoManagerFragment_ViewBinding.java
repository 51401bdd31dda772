/*
 * Binds the photo manager: the photo list, the add-photos button whose taps go to
 * onAddImagesButtonClicked, and the empty-state layout. It then copies three animation values, the
 * grid column count and two messages from resources into the fragment. unbind clears only the view
 * fields; the resource values stay because they hold no view references. The button's view is also
 * kept in its own field so its click listener can be removed.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.fenrevel.fenrevel.R;

public class PhotoManagerFragment_ViewBinding extends BaseSellFragment_ViewBinding
{
    private PhotoManagerFragment target;
    private View addPhotosView;

    public PhotoManagerFragment_ViewBinding(final PhotoManagerFragment target, View source)
    {
        super(target, source.getContext());

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131364059, "field 'recyclerView'", RecyclerView.class);

        // The button is required, so a missing view throws here, and that guarantees addPhotosView
        // is non-null for unbind.
        View view = Utils.findRequiredView(source, R.id.add_photos, "field 'addPhotosFab' and method 'onAddImagesButtonClicked'");
        target.addPhotosFab = Utils.castView(view, R.id.add_photos, "field 'addPhotosFab'", FloatingActionButton.class);
        addPhotosView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAddImagesButtonClicked();
            }
        });

        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);

        // All of these values are read once from the source view's context at bind time; unbind
        // does not reset them.
        Resources res = source.getContext().getResources();
        target.fabAnimationDuration = res.getInteger(R.integer.photo_manager_fab_animation_duration_ms);
        target.emptyStateAnimationDuration = res.getInteger(R.integer.photo_manager_empty_state_animation_duration_ms);
        target.itemAnimationDuration = res.getInteger(R.integer.photo_manager_item_animation_duration_ms);
        target.columnCount = res.getInteger(R.integer.photo_manager_columns_count);
        target.selectPhotoMessage = res.getString(R.string.sell_select_photo);
        target.confirmCloseMessage = res.getString(R.string.discard_changes);
    }

    @Override
    public void unbind()
    {
        PhotoManagerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.addPhotosFab = null;
        target.emptyStateLayout = null;

        // The listener is removed through the stored view rather than the target field, which was
        // already nulled above.
        addPhotosView.setOnClickListener(null);
        addPhotosView = null;

        super.unbind();
    }
}
