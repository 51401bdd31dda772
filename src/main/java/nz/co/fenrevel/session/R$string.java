/*
 * Declares one int constant, error_session_expired, so code can use the value by name.
 */
package nz.co.fenrevel.session;

public final class R$string {
  public static final int error_session_expired = 2132018650;
}
