/*
 * Supplies a CreateAppLinkIntent through one shared factory that takes no dependencies. Each get()
 * asks the shared module object again, and a null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;

@Instrumented
public final class SearchModule_ProvideCreateAppLinkIntentFactory implements Factory<CreateAppLinkIntent> {
    @Override
    public CreateAppLinkIntent get() {
        return provideCreateAppLinkIntent();
    }

    public static SearchModule_ProvideCreateAppLinkIntentFactory create() {
        // Always returns the same stateless instance.
        return InstanceHolder.INSTANCE;
    }

    public static CreateAppLinkIntent provideCreateAppLinkIntent() {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCreateAppLinkIntent());
    }

    @Instrumented
    private static final class InstanceHolder {
        /**
         * The instance is created once, when the holder class is first initialized.
         */
        static final SearchModule_ProvideCreateAppLinkIntentFactory INSTANCE = new SearchModule_ProvideCreateAppLinkIntentFactory();
    }
}
