/*
 * Declares one int drawable constant, error_loading_image, to be used by name.
 */
package nz.co.fenrevel.shared.braze.ui;

public final class R$drawable {
  public static final int error_loading_image = 2131231482;
}
