package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;

@Instrumented
public final class SearchModule_ProvideCreateAppLinkIntentFactory implements Factory<CreateAppLinkIntent> {
    public static CreateAppLinkIntent provideCreateAppLinkIntent() {
        // Needs no inputs. A null CreateAppLinkIntent from the module raises an exception.
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCreateAppLinkIntent());
    }
}
