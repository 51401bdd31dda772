/*
 * Lists support enquiry topics, each with an integer code from 0 to 11. fromString maps wire names
 * such as "PaymentsAndRefunds" to constants. Unlike the other lookup enums, it has no UNKNOWN
 * fallback: blank input and unknown names both throw.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum EnquiryTopic {
  APP_FEEDBACK(0),
  ACCOUNT_INFO(1),
  PAYMENTS_AND_REFUNDS(2),
  TRADE_DISPUTES(3),
  BUYING(4),
  SELLING(5),
  POLICIES(6),
  MESSAGE_BOARD(7),
  FINANCIAL_DISPUTES(8),
  INAPPROPRIATE_BEHAVIOUR(9),
  SUSPICIOUS_BEHAVIOUR(10),
  CORPORATE_ENQUIRIES(11);

  /**
   * The codes follow declaration order, 0 for APP_FEEDBACK through 11 for CORPORATE_ENQUIRIES, so
   * inserting a constant means renumbering by hand.
   */
  private final Integer value;

  EnquiryTopic(Integer intVal) {
    this.value = intVal;
  }

  @NonNull
  public static EnquiryTopic fromString(@NonNull String topic) {
    // Despite @NonNull, null is checked at runtime. A whitespace-only string such as "  " is also
    // rejected here with IllegalStateException.
    if (topic == null || topic.trim().isEmpty()) {
      throw new IllegalStateException("'topic' cannot be null nor empty.");
    }

    // Only the emptiness check trims. The comparisons use the raw string, so " Buying" with a
    // leading space reaches the final branch and throws.
    if (topic.equals("AppFeedback")) {
      return APP_FEEDBACK;
    } else if (topic.equals("AccountInfo")) {
      return ACCOUNT_INFO;
    } else if (topic.equals("PaymentsAndRefunds")) {
      return PAYMENTS_AND_REFUNDS;
    } else if (topic.equals("TradeDisputes")) {
      return TRADE_DISPUTES;
    } else if (topic.equals("Buying")) {
      return BUYING;
    } else if (topic.equals("Selling")) {
      return SELLING;
    } else if (topic.equals("Policies")) {
      return POLICIES;
    } else if (topic.equals("MessageBoard")) {
      return MESSAGE_BOARD;
    } else if (topic.equals("FinancialDisputes")) {
      return FINANCIAL_DISPUTES;
    } else if (topic.equals("InappropriateBehaviour")) {
      return INAPPROPRIATE_BEHAVIOUR;
    } else if (topic.equals("SuspiciousBehaviour")) {
      return SUSPICIOUS_BEHAVIOUR;
    } else if (topic.equals("CorporateEnquiries")) {
      return CORPORATE_ENQUIRIES;
    } else {
      // Unrecognised names throw a plain RuntimeException, which differs from the
      // IllegalStateException used for blank input.
      throw new RuntimeException("'" + topic + "' is not a valid topic.");
    }
  }

  /**
   * Returns the numeric code set in the constructor, for example 5 for SELLING.
   */
  public Integer getIntValue() {
    return value;
  }
}
