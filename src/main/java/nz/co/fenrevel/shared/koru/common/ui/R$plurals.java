/*
 * Declares one int plurals constant, pending_offers_badge, to be used by name.
 */
package nz.co.fenrevel.shared.koru.common.ui;

public final class R$plurals {
  public static final int pending_offers_badge = 2131886140;
}
