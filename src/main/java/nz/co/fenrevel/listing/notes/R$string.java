/*
 * Collects constant integer IDs for the string resources of the listing notes package, covering
 * dialog labels, success messages and error messages for saving and deleting notes. Each can be
 * passed wherever Android expects a string resource ID, such as getString.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int an_unspecified_error_occurred = 2132017430;

  public static final int are_you_sure_you_want_to_delete_this_note = 2132017487;

  public static final int delete_note = 2132018237;

  public static final int delete_this_note = 2132018244;

  public static final int deleting_note_was_unsuccessful = 2132018246;

  public static final int internet_connection_error = 2132019183;

  public static final int listing_notes_character_limit_error = 2132019438;

  public static final int listing_notes_dialog_add_a_note = 2132019439;

  public static final int listing_notes_dialog_cancel = 2132019440;

  public static final int listing_notes_dialog_delete = 2132019441;

  /**
   * Like every field here, this is a static final int set from a constant, so Java inlines the
   * value into the classes that reference it.
   */
  public static final int note = 2132020124;

  public static final int note_deleted_successfully = 2132020125;

  public static final int note_saved_successfully = 2132020127;

  public static final int private_notes = 2132020627;

  public static final int save = 2132020996;

  public static final int saving_note_was_unsuccessful = 2132021016;

}
