/*
 * Dagger module with a single binding, the dialog presenter built from a VariantManager and a
 * ListingRepository.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.dialog.VariantSelectionDialogPresenter;

/**
 * Provides the variant selection dialog's presenter over the listing's variant manager.
 */
@Instrumented
@Module
public final class VariantSelectionDialogModule {

    /**
     * Static and unscoped, so Dagger calls it without a module instance and each request gets a
     * new presenter.
     */
    @Provides
    public static VariantSelectionDialogPresenter provideVariantSelectionDialogPresenter(VariantManager variantManager, ListingRepository listingRepository) {
        return new VariantSelectionDialogPresenter(variantManager, listingRepository);
    }
}
