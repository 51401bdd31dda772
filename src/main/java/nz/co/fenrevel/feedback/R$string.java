/*
 * Integer resource identifiers for the feedback form's strings: titles, body and footer text,
 * image add and remove labels, and loading, error and send results.
 */
package nz.co.fenrevel.feedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int feedback_add_image = 2132018797;

  public static final int feedback_body = 2132018798;

  public static final int feedback_footer_note = 2132018808;

  public static final int feedback_form_description = 2132018809;

  public static final int feedback_form_title = 2132018810;

  public static final int feedback_loading = 2132018811;

  /**
   * Text for the error shown when neither a title nor body text is given.
   */
  public static final int feedback_no_title_or_text_error = 2132018813;

  public static final int feedback_remove_image = 2132018818;

  public static final int feedback_selected_image = 2132018819;

  public static final int feedback_send = 2132018820;

  public static final int feedback_sent_fail = 2132018821;

  public static final int feedback_sent_success = 2132018822;

  public static final int feedback_title = 2132018824;
}
