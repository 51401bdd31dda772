/*
 * Builds Media3PlayerViewModel instances for injection. create() wraps a Player provider, and each
 * get() takes a player from it and passes it to the constructor through newInstance.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import androidx.media3.common.Player;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class Media3PlayerViewModel_Factory implements Factory<Media3PlayerViewModel> {
  private final Provider<Player> playerProvider;

  private Media3PlayerViewModel_Factory(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public Media3PlayerViewModel get() {
    // Each call yields a new view model, and two view models share a player only if the provider
    // returns the same one.
    return newInstance(playerProvider.get());
  }

  public static Media3PlayerViewModel_Factory create(Provider<Player> playerProvider) {
    return new Media3PlayerViewModel_Factory(playerProvider);
  }

  public static Media3PlayerViewModel newInstance(Player player) {
    return new Media3PlayerViewModel(player);
  }
}
