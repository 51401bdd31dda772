/*
 * Holds two menu resource IDs, whose values differ by one, for passing where Android inflates an
 * options menu.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
  public static final int menu_member = 2131689487;

  public static final int menu_my_profile = 2131689488;
}
