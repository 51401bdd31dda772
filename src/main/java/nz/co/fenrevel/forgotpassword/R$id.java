/*
 * Android view ids for the forgot-password screens, covering the email and password fields with
 * their layouts, the header texts, the progress bar and the action buttons. As static final ints
 * they are inlined where read, so changing a value means rebuilding every caller.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int dismissButton = 0x7f0a0422;

  public static final int emailField = 0x7f0a0487;

  public static final int emailFieldLayout = 0x7f0a0488;

  public static final int footerTextView = 0x7f0a05ca;

  public static final int fragment_container_framelayout = 0x7f0a05f7;

  public static final int headerTextView = 0x7f0a063c;

  public static final int logInButton = 0x7f0a07ea;

  public static final int passwordConfirmField = 0x7f0a0996;

  public static final int passwordConfirmFieldLayout = 0x7f0a0997;

  public static final int passwordField = 0x7f0a0999;

  public static final int passwordFieldLayout = 0x7f0a099a;

  /**
   * Same value as progressBar in the jobs apply package's id class, so either field finds the same
   * view.
   */
  public static final int progressBar = 0x7f0a0a58;

  public static final int sendInstructionsButton = 0x7f0a0bae;

  public static final int skipToPasswordEntryButton = 0x7f0a0bf7;

  public static final int subheaderTextView = 0x7f0a0c68;

  public static final int updatePasswordButton = 0x7f0a0e2b;
}
