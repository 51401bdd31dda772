package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.databinding.SellBreadcrumbCellBinding;

/**
 * Breadcrumb row: error and enable calls are ignored, and it always reports itself enabled.
 */
public class BreadcrumbViewHolder extends FieldViewHolder {

    private final SellBreadcrumbCellBinding binding;

    public BreadcrumbViewHolder(@NonNull SellBreadcrumbCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Does nothing, so errors never show on a breadcrumb.
     */
    @Override
    public void setError(boolean hasError, String errorMessage) {
        // breadcrumbs can't be in error mode
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    @Override
    public boolean isEnabled() {
        // breadcrumbs are always enabled
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // breadcrumbs can't be enabled or disabled, they are always enabled
    }
}
