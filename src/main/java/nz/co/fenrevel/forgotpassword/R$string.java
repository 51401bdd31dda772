/*
 * String resource ids for the forgot-password flow: a format string for the confirm-email
 * subtitle, a general error prefix for each of the request-email and new-password steps, and
 * messages for missing or mismatched input.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int forgot_password_confirm_email_subtitle_format_string = 0x7f1406ef;

  public static final int forgot_password_new_password_general_error_prefix = 0x7f1406f4;

  public static final int forgot_password_new_password_mismatch_password_error_message = 0x7f1406f5;

  public static final int forgot_password_new_password_missing_confirm_pasword_error_message = 0x7f1406f6;

  public static final int forgot_password_new_password_missing_pasword_error_message = 0x7f1406f7;

  public static final int forgot_password_request_email_general_error_prefix = 0x7f1406fc;

  public static final int forgot_password_request_email_missing_email_error_message = 0x7f1406fd;
}
