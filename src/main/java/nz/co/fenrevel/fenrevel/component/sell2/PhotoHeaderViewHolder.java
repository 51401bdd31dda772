/*
 * Holds a photo header cell and forwards its text, photo, empty-state image and clickability to
 * the binding's photoheaderview. It overrides the error and enabled hooks so that this row never
 * shows a field error and can't be turned off.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.databinding.SellPhotoHeaderCellBinding;

public class PhotoHeaderViewHolder extends FieldViewHolder {

    private final SellPhotoHeaderCellBinding binding;

    public PhotoHeaderViewHolder(@NonNull SellPhotoHeaderCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setClickable(boolean clickable) {
        binding.photoheaderview.setClickable(clickable);
    }

    public void setText(@NonNull String primaryText) {
        binding.photoheaderview.setText(primaryText);
    }

    public void setImage(String photoUrl, boolean animated) {
        binding.photoheaderview.setPhoto(photoUrl, animated);
    }

    public void setEmptyStateImage(int resourceId) {
        binding.photoheaderview.setEmptyStateImage(resourceId);
    }

    /**
     * Both arguments are ignored, so a failed validation leaves this row looking unchanged.
     */
    @Override
    public void setError(boolean isVisible, String errorText) {
        // Don't show field errors for the photo view
    }

    @Override
    public boolean isEnabled() {
        // Returns true whatever was passed to setEnabled, since setEnabled stores nothing.
        return true;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // No need to disable the photo field
    }

}
