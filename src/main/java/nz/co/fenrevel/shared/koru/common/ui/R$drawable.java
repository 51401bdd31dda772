/*
 * Declares two int drawable constants, no_buyer_protection and shield_16, to be used by name.
 */
package nz.co.fenrevel.shared.koru.common.ui;

public final class R$drawable {
  public static final int no_buyer_protection = 2131232247;

  public static final int shield_16 = 2131232452;
}
