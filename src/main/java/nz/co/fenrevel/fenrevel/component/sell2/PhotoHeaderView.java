package nz.co.fenrevel.fenrevel.component.sell2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import nz.co.fenrevel.fenrevel.databinding.ListingDetailsPhotoHeaderBinding;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;

/**
 * Displays a photo header in the sell flow.
 *
 * Shows a scrim if a photo is present, plus an icon and photo count text.
 */
public class PhotoHeaderView extends FrameLayout {
    private ListingDetailsPhotoHeaderBinding binding;

    public PhotoHeaderView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoHeaderView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ListingDetailsPhotoHeaderBinding.inflate(layoutInflater, this, true);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only show the icon when the header can be clicked
        super.setClickable(clickable);
        binding.iconImageview.setVisibility(clickable ? VISIBLE : GONE);
    }

    /**
     * Set photo count wording to display.
     * @param text - The text to display.
     */
    public void setText(@NonNull String text) {
        binding.photoCountTextview.setText(text);
    }

    /**
     * Set the photo for this view.
     * @param photoPath - The path to the photo.
     * @param animate - True if the visibility changes should be animated.
     */
    public void setPhoto(String photoPath, boolean animate) {
        // Glide also runs for a null path, which clears any photo shown before.
        Glide.with(binding.photoHeaderImageview).load(photoPath).into(binding.photoHeaderImageview);
        // A null path shows the empty-state image instead of the photo and scrim.
        boolean hasPhoto = photoPath != null;

        if (animate) {
            AnimationUtil.animateViewVisibility(binding.photoHeaderImageview, hasPhoto);
            AnimationUtil.animateViewVisibility(binding.scrimView, hasPhoto);
            AnimationUtil.animateViewVisibility(binding.emptyStateImageview, !hasPhoto);
        } else {
            binding.photoHeaderImageview.setVisibility(hasPhoto ? VISIBLE : GONE);
            binding.scrimView.setVisibility(hasPhoto ? VISIBLE : GONE);
            binding.emptyStateImageview.setVisibility(hasPhoto ? GONE : VISIBLE);
        }
    }

    /**
     * Set the emptyStateImageView to an image.
     * @param emptyStateImage - the resource of the image.
     */
    public void setEmptyStateImage(int emptyStateImage) {
        binding.emptyStateImageview.setImageResource(emptyStateImage);
    }
}
