/*
 * Declares four int drawable constants for the back icon, the cross icon, the navigation arrow and
 * the search icon.
 */
package nz.co.fenrevel.shared.property.sold.search;

public final class R$drawable {
  public static final int back_icon = 2131231054;

  public static final int ic_cross = 2131231764;

  public static final int icon_nav_arrow = 2131231990;

  public static final int search_fill_16 = 2131232409;
}
