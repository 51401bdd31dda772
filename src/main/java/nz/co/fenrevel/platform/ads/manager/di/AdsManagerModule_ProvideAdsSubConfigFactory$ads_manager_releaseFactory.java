/*
 * Supplies a SubConfigFactory to the dependency graph by asking a held AdsManagerModule for it
 * through provideAdsSubConfigFactory$ads_manager_release. The get method and the static provide
 * method follow the same path. The constructor is private, so instances come only from create.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory implements Factory<SubConfigFactory> {
    private final AdsManagerModule module;

    private AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory(AdsManagerModule module) {
        this.module = module;
    }

    @Override
    public SubConfigFactory get() {
        return provideAdsSubConfigFactory$ads_manager_release(module);
    }

    public static AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory create(AdsManagerModule module) {
        return new AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory(module);
    }

    /**
     * Static entry for callers who already hold the module. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null, so the failure shows up here rather than
     * later.
     */
    public static SubConfigFactory provideAdsSubConfigFactory$ads_manager_release(AdsManagerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsSubConfigFactory$ads_manager_release());
    }
}
