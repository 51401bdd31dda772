/*
 * Assigns a RemoteConfig directly to a fragment's appConfig field, so it can be supplied after
 * construction.
 */
package nz.co.fenrevel.fenrevel.feature.instavid360;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

public final class Instavid360Fragment_MembersInjector {
    public static void injectAppConfig(Instavid360Fragment instance, RemoteConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
