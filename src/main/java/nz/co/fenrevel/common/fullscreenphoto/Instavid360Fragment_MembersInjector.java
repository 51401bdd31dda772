/*
 * Writes the given Instavid360Analytics straight into the fragment's public lateinit field,
 * without calling any fragment method.
 */
package nz.co.fenrevel.common.fullscreenphoto;

import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics;

public final class Instavid360Fragment_MembersInjector {
  public static void injectInstavid360Analytics(Instavid360Fragment instance,
      Instavid360Analytics instavid360Analytics) {
    instance.instavid360Analytics = instavid360Analytics;
  }
}
