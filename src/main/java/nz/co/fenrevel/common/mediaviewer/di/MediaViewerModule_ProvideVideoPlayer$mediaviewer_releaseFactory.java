/*
 * Supplies a media3 Player to a Dagger graph by asking MediaViewerModule.INSTANCE to build one
 * from a Context that is taken from the injected provider. The factory caches nothing, so each get
 * fetches the Context again and returns whatever the module builds for it. The static method lets
 * callers build the player without a factory instance, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package nz.co.fenrevel.common.mediaviewer.di;

import android.content.Context;

import androidx.media3.common.Player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory implements Factory<Player> {
  private final Provider<Context> contextProvider;

  public MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Player get() {
    return provideVideoPlayer$mediaviewer_release(contextProvider.get());
  }

  public static MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory create(
      Provider<Context> contextProvider) {
    return new MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory(contextProvider);
  }

  public static Player provideVideoPlayer$mediaviewer_release(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaViewerModule.INSTANCE.provideVideoPlayer$mediaviewer_release(context));
  }
}
