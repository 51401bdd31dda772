/*
 * Drives a variant picker dialog. onViewCreated loads the listing through the repository, then on
 * the main thread stores its variant definition, initialises the variant manager, finds the
 * variant for the starting listing, records a copy of its options and hands everything to the
 * view. doneClicked compares the chosen options with the starting listing's options and closes
 * either cancelled or with the listing id of the matching variant. doneClicked and hasSingleOption
 * read the stored definition, and wasVariantModified compares against the recorded options, so all
 * three depend on a successful load. onDestroy disposes the pending load.
 */
package nz.co.fenrevel.presenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Variant;
import nz.co.fenrevel.wrapper.model.VariantDefinition;
import nz.co.fenrevel.wrapper.model.VariantOption;

public class VariantSelectionDialogPresenter
        extends MVPPresenter<VariantSelectionDialogPresenter.VariantSelectionDialogView> {

    private final VariantManager variantManager;
    private final ListingRepository listingRepository;

    /**
     * Holds the load subscription so that onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private VariantDefinition variantDefinition;

    private List<VariantOption> initialVariantOptions;

    public VariantSelectionDialogPresenter(VariantManager variantManager, ListingRepository listingRepository) {
        this.variantManager = variantManager;
        this.listingRepository = listingRepository;
    }

    public void onViewCreated(
            @NonNull String initialListingId,
            int initialViewPagerPosition,
            @Nullable Bundle savedInstanceState
    ) {
        VariantSelectionDialogView view = getView();
        if (view == null) {
            return;
        }
        // Only the success path turns the loading state off again.
        view.showLoading(true);
        VariantSelectionDialogPresenter presenter = this;

        compositeDisposable.add(
                listingRepository.retrieveListingWithCache(initialListingId, true, null)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(
                                         result -> loadListingVariantsSuccess(result, initialListingId, initialViewPagerPosition, savedInstanceState),
                                         error -> presenter.loadListingVariantsError(error)
                                 ));
    }

    private void loadListingVariantsSuccess(
            Pair<Listing, AdditionalInfo> listingAdditionalInfoPair,
            @NonNull String initialListingId,
            int initialViewPagerPosition,
            @Nullable Bundle savedInstanceState
    ) {
        VariantDefinition listingVariantDefinition = listingAdditionalInfoPair.first.getVariantDefinition();

        variantDefinition = listingVariantDefinition;
        variantManager.initialize(listingVariantDefinition);

        List<Variant> variants = variantDefinition.getVariants();
        Variant setVariant = variantManager.getVariantForListingId(variants, initialListingId);

        // The options are copied into a new list, so the baseline used by wasVariantModified stays
        // independent of the variant's own list.
        initialVariantOptions = new ArrayList<>(setVariant.getOptions());

        VariantSelectionDialogView view = getView();
        // The view may have gone during the load; the definition and baseline are still stored
        // before this check.
        if (view == null) {
            return;
        }
        view.setUpAdapter(listingVariantDefinition, variantManager, setVariant.getOptions(), savedInstanceState);

        view.scrollToSelectedVariant(initialViewPagerPosition);
        view.showLoading(false);
    }

    private void loadListingVariantsError(Throwable e) {
        VariantSelectionDialogView view = getView();
        if (view == null) {
            return;
        }
        if (e instanceof ListingRepository.AlertableException) {
            view.showError(((ListingRepository.AlertableException) e).getAlertable());
        } else {
            // Errors that are not alertable are rethrown wrapped in IllegalStateException instead
            // of being shown to the user.
            throw new IllegalStateException(e);
        }
    }

    public void doneClicked(
            @NonNull String initialListingId,
            @NonNull List<VariantOption> setVariantOptions
    ) {

        VariantSelectionDialogView view = getView();
        if (view == null) {
            return;
        }
        // This local recomputes the starting options from the stored definition and shadows the
        // field of the same name.
        List<VariantOption> initialVariantOptions =
                variantManager.getVariantOptionsFromListingId(variantDefinition.getVariants(), initialListingId);

        // List equality is element by element and order-sensitive. For example, [Red, Large]
        // against [Red, Large] closes cancelled, while [Blue, Large] looks up and returns the id
        // of the Blue/Large listing.
        if (setVariantOptions.equals(initialVariantOptions)) {
            view.closeDialogWithResultCanceled();
        } else {
            String newListingId = variantManager.getListingIdForVariantOptions(variantDefinition.getVariants(), setVariantOptions);
            view.closeDialogWithResultOk(newListingId);
        }
    }

    public boolean wasVariantModified(List<VariantOption> setVariantOptions) {
        // Before a load succeeds the baseline is null, and equals(null) is false, so this returns
        // true.
        return !setVariantOptions.equals(initialVariantOptions);
    }

    @Override
    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added later, so this presenter cannot
        // start a new load after destruction.
        compositeDisposable.dispose();
    }

    public boolean hasSingleOption() {
        // This is true when the definition has exactly one option set.
        return variantDefinition.getOptionSets().size() == 1;
    }

    /**
     * The view contract the presenter calls into; the dialog implements it to show loading and
     * errors, build its pager and close with a result.
     */
    public interface VariantSelectionDialogView extends MVPView {
        void showLoading(boolean loading);

        void showError(Alertable alertable);

        void closeDialogWithResultCanceled();

        void closeDialogWithResultOk(@NonNull String listingId);

        void scrollToSelectedVariant(int initialViewPagerPosition);

        void setUpAdapter(VariantDefinition variantDefinition,
                VariantManager variantManager,
                List<VariantOption> setVariant,
                Bundle savedInstanceState);
    }
}
