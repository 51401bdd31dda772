/*
 * Layout resource ids for the forgot-password activity and its three fragments: request email,
 * confirm email and new password.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int activity_forgot_password = 0x7f0d0032;

  public static final int fragment_forgot_password_confirm_email = 0x7f0d0207;

  public static final int fragment_forgot_password_new_password = 0x7f0d0208;

  public static final int fragment_forgot_password_request_email = 0x7f0d0209;
}
