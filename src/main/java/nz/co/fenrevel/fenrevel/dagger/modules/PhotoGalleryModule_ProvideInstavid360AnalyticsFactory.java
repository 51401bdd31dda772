/*
 * Builds Instavid360Analytics from the general Analytics dependency. get() resolves Analytics from
 * its provider and forwards it to the shared module object, and a null result from the module
 * raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;

@Instrumented
public final class PhotoGalleryModule_ProvideInstavid360AnalyticsFactory implements Factory<Instavid360Analytics> {
    private final Provider<Analytics> analyticsProvider;

    private PhotoGalleryModule_ProvideInstavid360AnalyticsFactory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Instavid360Analytics get() {
        // Each call resolves the provider and calls the module again, because this class caches no
        // result.
        return provideInstavid360Analytics(this.analyticsProvider.get());
    }

    public static PhotoGalleryModule_ProvideInstavid360AnalyticsFactory create(Provider<Analytics> analyticsProvider) {
        return new PhotoGalleryModule_ProvideInstavid360AnalyticsFactory(analyticsProvider);
    }

    /**
     * Static so a caller that already holds an Analytics value can build the result without a
     * factory instance.
     */
    public static Instavid360Analytics provideInstavid360Analytics(Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideInstavid360Analytics(analytics));
    }
}
