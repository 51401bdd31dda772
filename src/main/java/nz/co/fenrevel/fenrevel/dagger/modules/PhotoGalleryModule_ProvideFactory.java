/*
 * Builds a MediaViewerLeakListener from a Leaks value. get() resolves that value from its provider
 * and passes it to the shared module object, and a null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.leakdetection.api.Leaks;

@Instrumented
public final class PhotoGalleryModule_ProvideFactory implements Factory<MediaViewerLeakListener> {
    /**
     * Kept unresolved, so building the factory does no work until get() runs.
     */
    private final Provider<Leaks> leaksProvider;

    private PhotoGalleryModule_ProvideFactory(Provider<Leaks> leaksProvider) {
        this.leaksProvider = leaksProvider;
    }

    @Override
    public MediaViewerLeakListener get() {
        // No listener is cached here, so each call queries the provider and calls the module
        // again.
        return provide(this.leaksProvider.get());
    }

    public static PhotoGalleryModule_ProvideFactory create(Provider<Leaks> leaksProvider) {
        return new PhotoGalleryModule_ProvideFactory(leaksProvider);
    }

    /**
     * Callers that already hold a Leaks value can use this without a factory. It throws if the
     * module returns null.
     */
    public static MediaViewerLeakListener provide(Leaks leaks) {
        return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provide(leaks));
    }
}
