/*
 * Edits a listing template's description. The text is copied from the template once at
 * construction and updated by each edit; it is written back only when save is clicked while the
 * manager's adjusted length is within 2048. While over that limit, the bound view gets the error
 * start index both on binding and after each change.
 */
package nz.co.fenrevel.presenter.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;

public class DescriptionPresenter extends MVPPresenter<DescriptionPresenter.DescriptionView> {

    @NonNull private final ListingTemplateManager listingTemplateManager;
    @NonNull private final ListingTemplate listingTemplate;

    @NonNull private String description;

    public DescriptionPresenter(@NonNull ListingTemplateManager listingTemplateManager) {
        this.listingTemplateManager = listingTemplateManager;
        listingTemplate = listingTemplateManager.getListingTemplate();
        String description = listingTemplate.getDescription();
        // A null template description becomes "", so the description field is never null.
        this.description = (description == null) ? "" : description;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Override
    public void bindView(@NonNull DescriptionView view) {
        super.bindView(view);

        // Stored text can already be over the limit, so the error is shown as soon as a view
        // binds.
        if (getView() != null && !isInputValid()) {
            getView().setErrorStartIndex(listingTemplateManager.getAdjustedErrorStartIndex(description));
        }
    }

    public void onSaveClicked() {
        if (isInputValid()) {
            saveDescription();

            if (getView() != null) {
                // Invalid input neither saves nor finishes, so the view stays open.
                getView().finish();
            }
        }
    }

    public void onDescriptionChanged(@NonNull String description) {
        this.description = description;
        if (getView() != null && !isInputValid()) {
            getView().setErrorStartIndex(listingTemplateManager.getAdjustedErrorStartIndex(description));
        }
    }

    private boolean isInputValid() {
        // The limit uses the manager's adjusted length, not String.length(); exactly 2048 passes.
        return listingTemplateManager.getAdjustedDescriptionLength(description) <= 2048;
    }

    public boolean hasDescriptionChanged() {
        // An empty edit of a null original counts as unchanged, because the constructor stored
        // that null as "".
        if (description.isEmpty() && listingTemplate.getDescription() == null) {
            return false;
        }

        return !description.equals(listingTemplate.getDescription());
    }

    private void saveDescription() {
        listingTemplate.setDescription(description);
    }

    @Override
    public void onDestroy() {

    }

    public interface DescriptionView extends MVPView {
        void finish();

        void setErrorStartIndex(int errorStartIndex);
    }
}
