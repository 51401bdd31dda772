/*
 * Supplies a PaySelectorPresenter to Dagger. get takes a PayValueManager from the stored provider
 * and passes it to PaySelectorModule's provider method. That method can also be called statically.
 * Each result is null-checked before it is returned.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;

public final class PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory implements Factory<PaySelectorPresenter> {
    private final Provider<PayValueManager> payValueManagerProvider;

    public PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(Provider<PayValueManager> payValueManagerProvider) {
        this.payValueManagerProvider = payValueManagerProvider;
    }

    @Override
    public PaySelectorPresenter get() {
        // Each call fetches the manager again and runs the module method again, because this
        // factory keeps no presenter.
        return provideUpdatePersonalDetailsPresenter(this.payValueManagerProvider.get());
    }

    public static PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory create(Provider<PayValueManager> payValueManagerProvider) {
        return new PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(payValueManagerProvider);
    }

    public static PaySelectorPresenter provideUpdatePersonalDetailsPresenter(PayValueManager payValueManager) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null presenter.
        return Preconditions.checkNotNullFromProvides(PaySelectorModule.provideUpdatePersonalDetailsPresenter(payValueManager));
    }
}
