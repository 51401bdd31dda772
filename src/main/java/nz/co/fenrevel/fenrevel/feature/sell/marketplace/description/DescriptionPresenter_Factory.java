/*
 * Creates a new DescriptionPresenter on each get() call, handing it a ListingTemplateManager that
 * is resolved through the provider at that moment.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.description;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class DescriptionPresenter_Factory implements Factory<DescriptionPresenter> {
    private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

    public DescriptionPresenter_Factory(Provider<ListingTemplateManager> listingTemplateManagerProvider) {
        this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    }

    @Override
    public DescriptionPresenter get() {
        // No caching: every call yields a distinct presenter, and whether the template manager is
        // shared depends on the provider's scoping.
        return new DescriptionPresenter(listingTemplateManagerProvider.get());
    }

    public static DescriptionPresenter_Factory create(Provider<ListingTemplateManager> listingTemplateManagerProvider) {
        return new DescriptionPresenter_Factory(listingTemplateManagerProvider);
    }
}
