/*
 * Declares three int string constants for the search content description, the placeholder text and
 * the current-location label.
 */
package nz.co.fenrevel.shared.property.sold.search;

public final class R$string {
  public static final int content_description_search = 2132018065;

  public static final int search_bar_placeholder = 2132021022;

  public static final int use_current_location = 2132021768;
}
