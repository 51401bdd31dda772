/*
 * Models the kinds of buyer-protection content as a sealed set of five data-class variants. A when
 * over the type can therefore be exhaustive without an else branch. Compact holds an icon plus
 * link pieces, and the four card variants share title, body and link fields.
 */
package nz.co.fenrevel.koru.common.models

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public sealed interface BuyerProtectionDetails {
  /**
   * The only variant with an icon and without title or body text.
   */
  public data class Compact(
    public val icon: Icon?,
    public val linkText: String?,
    public val linkTextPrefix: String?,
    public val linkUrl: String?,
  ) : BuyerProtectionDetails

  public data class CardBase(
    public val title: String?,
    public val body: String?,
    public val linkText: String?,
    public val linkTextPrefix: String?,
    public val linkUrl: String?,
  ) : BuyerProtectionDetails

  /**
   * Unlike the other cards, title, body and linkTextPrefix default to null, so only the link text
   * and URL must be passed.
   */
  public data class CardAmICovered(
    public val title: String? = null,
    public val body: String? = null,
    public val linkText: String?,
    public val linkTextPrefix: String? = null,
    public val linkUrl: String?,
  ) : BuyerProtectionDetails

  public data class CardCovered(
    public val title: String?,
    public val body: String?,
    public val linkText: String?,
    public val linkTextPrefix: String?,
    public val linkUrl: String?,
  ) : BuyerProtectionDetails

  public data class CardNotCovered(
    public val title: String?,
    public val body: String?,
    public val linkText: String?,
    public val linkTextPrefix: String?,
    public val linkUrl: String?,
  ) : BuyerProtectionDetails
}
