/*
 * Holds three layout resource IDs as int constants for inflation, and no two of them share a
 * value.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int member_profile_fragment = 2131559193;

  public static final int store_help_page_list_item = 2131559385;

  public static final int store_page_fragment = 2131559387;
}
