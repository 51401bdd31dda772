/*
 * Int IDs for controls that force an access token refresh, a log out or a silent login, and that
 * save or restore a refresh token.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int forceAccessTokenRefresh = 2131363286;

  public static final int forceLogOut = 2131363287;

  public static final int forceSilentLoginItem = 2131363288;

  public static final int restoreRefreshToken = 2131364606;

  public static final int saveRefreshToken = 2131364646;
}
