/*
 * Declares one int layout constant, for_you_content_card, to be used by name.
 */
package nz.co.fenrevel.shared.braze.ui;

public final class R$layout {
  public static final int for_you_content_card = 2131558867;
}
