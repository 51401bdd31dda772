package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;

@Instrumented
public final class PhotoGalleryModule_ProvideInstavid360AnalyticsFactory implements Factory<Instavid360Analytics> {
    /**
     * A null Instavid360Analytics from the module is rejected with an exception when it is
     * injected.
     */
    public static Instavid360Analytics provideInstavid360Analytics(Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideInstavid360Analytics(analytics));
    }
}
