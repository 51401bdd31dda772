/*
 * Declares three int view-id constants, one each for the description, image view and title.
 */
package nz.co.fenrevel.shared.braze.ui;

public final class R$id {
  public static final int descriptionForYou = 2131362810;

  public static final int imageViewForYou = 2131363469;

  public static final int titleForYou = 2131365291;
}
