package nz.co.fenrevel.feature.conversationalsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource IDs for strings; the values are assigned at build time and must not be
 * hard-coded elsewhere.
 */
@Instrumented
public final class R$string {
  /**
   * The IDs are only meaningful within the same build and may change whenever resources are added
   * or removed.
   */
  public static final int agent_thinking = 2132017401;

  /**
   * Indicates the agent is currently typing a response.
   */
  public static final int agent_typing = 2132017402;

  /**
   * Text shown with ai_info_learn_more_link.
   */
  public static final int ai_info_learn_more = 2132017406;

  /**
   * Learn more link text shown in AI info text.
   */
  public static final int ai_info_learn_more_link = 2132017407;

  /**
   * Content description for back navigation buttons.
   */
  public static final int content_description_back = 2132018050;

  /**
   * Content description for close buttons.
   */
  public static final int content_description_close = 2132018056;

  /**
   * Content description for the 'Conversations' button.
   */
  public static final int content_description_conversations = 2132018057;

  /**
   * Content description for the information button.
   */
  public static final int content_description_information = 2132018062;

  /**
   * Content description for the 'Send' button.
   */
  public static final int content_description_send = 2132018068;

  /**
   * Title shown on the conversation history screen.
   */
  public static final int conversation_history_title = 2132018079;

  /**
   * Entries without a doc comment take their meaning from the string resource of the same name.
   */
  public static final int conversation_home = 2132018080;

  /**
   * Message shown when the user has no conversations yet.
   */
  public static final int conversations_empty = 2132018083;

  /**
   * Error message shown when loading conversations fails.
   */
  public static final int conversations_error = 2132018084;

  /**
   * Placeholder title for conversations without a title.
   */
  public static final int conversations_untitled = 2132018085;

  /**
   * Each constant here is a string resource ID, not text; resolve it through Resources before
   * showing it.
   */
  public static final int new_ai_search = 2132020032;

  public static final int send_message_failed = 2132021217;

  /**
   * The placeholder shown in the message input field.
   */
  public static final int type_a_message = 2132021723;
}
