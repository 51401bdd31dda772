/*
 * Supplies a media3 Player for injection. get() takes a Context from the provider and passes it to
 * MediaViewerModule's provideVideoPlayer$mediaviewer_release, and a null result fails the call.
 */
package nz.co.fenrevel.common.di;

import android.content.Context;

import androidx.media3.common.Player;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.mediaviewer.di.MediaViewerModule;

@Instrumented
public final class MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory implements Factory<Player> {
  private final Provider<Context> contextProvider;

  private MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Player get() {
    // A fresh Context is requested and the module method is called on every get(); nothing is
    // cached here.
    return provideVideoPlayer$mediaviewer_release(contextProvider.get());
  }

  public static MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory create(
      Provider<Context> contextProvider) {
    return new MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(contextProvider);
  }

  /**
   * Static entry point usable without a factory instance; the null check turns a null player into
   * an error rather than an injected null.
   */
  public static Player provideVideoPlayer$mediaviewer_release(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.INSTANCE.provideVideoPlayer$mediaviewer_release(context));
  }
}
