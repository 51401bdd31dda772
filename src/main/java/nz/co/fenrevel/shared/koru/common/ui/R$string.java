/*
 * Declares one int string constant, learn_more, so code can use it by name.
 */
package nz.co.fenrevel.shared.koru.common.ui;

public final class R$string {
  public static final int learn_more = 2132019371;
}
