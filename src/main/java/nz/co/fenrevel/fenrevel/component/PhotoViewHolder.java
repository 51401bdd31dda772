/*
 * Shows one photo tile in a RecyclerView. showPhoto loads the Photo's image with Glide, sets the
 * progress and failure overlays from its upload state, and shows the main label only for index 0.
 * showUploadButton shows a camera icon instead and clears the tag that showPhoto uses to skip
 * reloads. Selection is kept in isSelected, beside an overlay that fades in and out.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.util.glide.GlideApp;

public class PhotoViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.imageViewSellPhoto)
    ImageView imageViewSellPhoto;

    @BindView(R.id.main_photo_label)
    View mainPhotoLabel;

    @BindView(R.id.progress_bar)
    View progressView;

    @BindView(R.id.selected_item_layout)
    FrameLayout selectItemLayout;

    @BindView(R.id.progress_layout)
    FrameLayout uploadResultLayout;

    private Photo photo;
    private boolean isSelected;

    public PhotoViewHolder(View rowView) {
        super(rowView);
        ButterKnife.bind(this, rowView);
    }

    public void showPhoto(final Photo photoItem) {
        this.photo = photoItem;
        // The tag holds the last Photo shown. A reference match skips the Glide load, so only a
        // different object reloads, even one that is equal.
        if (imageViewSellPhoto.getTag() != photoItem) {
            GlideApp.with(imageViewSellPhoto).load(photo.getImagePath()).into(imageViewSellPhoto);
            imageViewSellPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageViewSellPhoto.setBackgroundColor(ContextCompat.getColor(imageViewSellPhoto.getContext(), R.color.white_100pc));
        imageViewSellPhoto.setTag(photo);

        progressView.setVisibility(photo.isUploading()? View.VISIBLE : View.GONE);
        uploadResultLayout.setVisibility(photo.getUploadFailed()? View.VISIBLE : View.GONE);
        // Passing false applies the label alpha at once rather than fading it.
        changeIndex(photoItem.getIndex(), false);
    }

    /**
     * Index 0 sets the label to full alpha and any other index hides it; with the false passed by
     * showPhoto, the change is immediate. For example, index 0 gives alpha 1 and index 3 gives
     * alpha 0.
     */
    private void changeIndex(int newIndex, boolean animateAttributeChanged) {
        final boolean newIndexIsFirst = newIndex == 0;
        if (newIndexIsFirst) {
            mainPhotoLabel.setAlpha(1);
            photo.setIndex(0);
        } else if (!animateAttributeChanged) {
            mainPhotoLabel.setAlpha(0);
        }

        if (animateAttributeChanged) {
            if (newIndexIsFirst)
                fadeLabelIn();
            else
                fadeLabelOut();
        }


    }

    public void showUploadButton() {
        imageViewSellPhoto.setImageResource(R.drawable.camera_plus);
        imageViewSellPhoto.setBackgroundColor(ContextCompat.getColor(imageViewSellPhoto.getContext(), R.color.colorAccent));
        imageViewSellPhoto.setScaleType(ImageView.ScaleType.CENTER);
        // With the tag cleared, the next showPhoto loads its image even for the Photo shown
        // before.
        imageViewSellPhoto.setTag(null);
    }

    public void showSelected() {
        selectItemLayout.animate().alpha(1).setDuration(100).start();
        // The flag flips at once while the overlay alpha is still animating.
        isSelected = true;
    }

    public void hideSelected() {
        selectItemLayout.animate().alpha(0).setDuration(100).start();
        isSelected = false;
    }

    /**
     * Shows progress and hides the failure layout without touching the Photo, so the next
     * showPhoto resets both from the Photo's own flags.
     */
    public void showUploading() {
        progressView.setVisibility(View.VISIBLE);
        uploadResultLayout.setVisibility(View.GONE);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Photo getPhoto() { return photo; }

    public void fadeLabelIn() {
        mainPhotoLabel.animate().alpha(1).setDuration(100).start();
    }

    public void fadeLabelOut() {
        mainPhotoLabel.animate().alpha(0).setDuration(100).start();
    }
}
