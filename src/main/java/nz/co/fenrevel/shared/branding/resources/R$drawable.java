/*
 * Declares two int drawable constants, ping_balance_small and ping_logo_small, to be used by name.
 */
package nz.co.fenrevel.shared.branding.resources;

public final class R$drawable {
  public static final int ping_balance_small = 2131232310;

  public static final int ping_logo_small = 2131232314;
}
