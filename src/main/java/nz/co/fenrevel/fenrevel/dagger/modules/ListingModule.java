/*
 * Supplies presenters, repositories and data sources to the Dagger graph through static methods,
 * most of which construct one object from the parameters they receive. Every method is static and
 * none has a scope annotation, so Dagger can call them without a module instance and builds a
 * fresh object on each request. Only the delivery address binding makes a runtime choice. It reads
 * the member from the session and asks the remote configuration whether shipping personalisation
 * is on, then returns either a wrapper-backed repository or an empty one.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.DefaultListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DefaultDeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.EmptyDeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinancePresenter;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Summary;

@Instrumented
@Module
public final class ListingModule {

    /**
     * Takes no dependencies, so its factory can be one shared object, but each call still returns
     * a new VariantManager.
     */
    @Provides
    @NonNull
    static VariantManager provideVariantManager() {
        return new VariantManager();
    }

    @Provides
    @NonNull
    static EmailDealerPresenter providesEmailDealerPresenter(@NonNull FenreVelWrapper wrapper,
                                                             @NonNull SessionManager sessionManager,
                                                             @NonNull Analytics analytics) {
        return new EmailDealerPresenter(wrapper, sessionManager, analytics);
    }

    /**
     * Dagger keys this binding on the return type DealerFinancePresenter, so the method name only
     * affects the name of its factory class.
     */
    @Provides
    @NonNull
    static DealerFinancePresenter providesFinanceDisclaimerPresenter(@NonNull FenreVelWrapper wrapper,
                                                                    @NonNull SessionManager sessionManager,
                                                                    @NonNull MotorsListingDataSource motorsListingDataSource,
                                                                    @NonNull TMWebView webView) {
        return new DealerFinancePresenter(wrapper, sessionManager, motorsListingDataSource, webView);
    }

    @Provides
    @NonNull
    static ConsumerFinancePresenter providesConsumerFinanceDetailsPresenter(@NonNull SessionManager sessionManager,
                                                                          @NonNull MotorsListingDataSource motorsListingDataSource) {
        return new ConsumerFinancePresenter(sessionManager, motorsListingDataSource);
    }

    /**
     * Wraps the string-array resource with Arrays.asList, so the list is fixed-size: add or remove
     * throws UnsupportedOperationException, and set writes through to the array. No qualifier is
     * used, so this is the only unqualified List<String> this module supplies.
     */
    @Provides
    static List<String> provideDeliveryCountries(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.delivery_address_countries));
    }

    /**
     * Callers see only the ListingRepo interface; the default implementation is built around the
     * shared listing repository API.
     */
    @Provides
    static ListingRepo provideListingRepo(ListingRepositoryApi listingRepository) {
        return new DefaultListingRepo(listingRepository);
    }

    /**
     * The payment status source is always the remote implementation, built on the wrapper.
     */
    @Provides
    static PaymentStatusDataSource providePaymentStatusDataSource(@NonNull FenreVelWrapper wrapper) {
        return new RemotePaymentStatusDataSource(wrapper);
    }

    @Provides
    @NonNull
    static DeliveryAddressRepository provideDeliveryAddressRepository(@NonNull RemoteConfig appConfig,
                                                                      @NonNull SessionManager sessionManager,
                                                                      @NonNull FenreVelWrapper wrapper) {
        // A null summary is not rejected here; it turns into a null member id, and the config call
        // decides what that means.
        final Summary summary = sessionManager.getSummary();
        // The ternary boxes the member id into a Long, so the config call gets either a Long or
        // null in the same argument. For example, a summary whose member id is 42 passes 42L, and
        // no summary passes null.
        final boolean isShippingEnabled = AppConfigKt.shippingTransparencySubConfig(appConfig).isEnablePurchaseFlowShippingPersonalization(summary != null ? Long.valueOf(summary.getMemberId()) : null);

        // True gives the wrapper-backed repository, and false gives the empty one, which needs no
        // dependencies. The choice is fixed into the returned instance, so a flag or session
        // change only affects later requests for this binding.
        return isShippingEnabled
                ? new DefaultDeliveryAddressRepository(wrapper)
                : new EmptyDeliveryAddressRepository();
    }
}
