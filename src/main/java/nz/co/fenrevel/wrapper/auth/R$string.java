/*
 * Int string resource IDs for this auth package: close and icon content descriptions, account
 * prompts such as continue-as and switch-accounts, forced log-out messages and actions, and
 * no-network, generic and session-expired error messages. Each is a fixed int that code passes
 * wherever a string resource ID is expected.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int content_desc_close = 2132018045;

  public static final int content_desc_icon = 2132018046;

  public static final int continue_as = 2132018074;

  public static final int force_log_out_message = 2132018919;

  public static final int force_logout_cancel = 2132018920;

  public static final int force_logout_logging_you_out = 2132018921;

  public static final int force_logout_login = 2132018922;

  public static final int no_network_error_message = 2132020091;

  public static final int oops_generic_error_message = 2132020238;

  public static final int session_expired = 2132021221;

  public static final int switch_accounts = 2132021476;

  public static final int you_are_logged_into = 2132021953;
}
