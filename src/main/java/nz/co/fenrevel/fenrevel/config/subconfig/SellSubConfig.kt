/*
 * Declares the selling settings of the remote configuration, all filed under the group "Selling".
 * Each setting is a delegated property bound to a remote key and a default through ConfigRegistrar
 * or the config extension, and most receive a metadata object built with this registry. Three
 * settings store JSON text in private properties, and public getters parse that text with Jackson
 * on every read. Those getters return a typed object, or null when parsing throws or validation
 * fails. Each metadata field sits above the delegate that reads it, since property initializers
 * run in declaration order.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentOptionsWarningBoxConfig

@Instrumented
class SellSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {
  companion object

  /**
   * Passes this as the registry, so qualifiedGroup is evaluated on this instance while it is still
   * being constructed (see group at the end).
   */
  private val makeOfferGroupMetadata = MakeOfferGroupMetadata(
      requiresRestart = false,
      isExperimentalFeature = false,
      title = "Make an Offer exp group",
      description = "The Make an Offer experiment group (eg ctl).",
      registry = this
  )

  /**
   * The lambda returns the already built field, so every call hands back the same metadata
   * instance.
   */
  var makeOfferGroup: String by ConfigRegistrar(
      "make_offer_group_ab_co",
      "",
      { makeOfferGroupMetadata },
      String::class
  )

  /**
   * Its title matches the one of successFeeRefundLinkUrlMetadata, so the two settings differ only
   * by description and key.
   */
  private val enableSuccessFeeRefundLinkOnSellSummaryMetadata = EnableSuccessFeeRefundLinkMetadata(
    requiresRestart = false,
    isExperimentalFeature = false,
    title = "Success fee refund link",
    description = "Should we show success fee refund link on sell summary",
    registry = this
  )

  /**
   * Declared var, so the delegate also accepts writes, and it defaults to false.
   */
  var enableSuccessFeeRefundLinkOnSellSummary: Boolean by ConfigRegistrar(
    "enable_success_fee_refund_link_on_sell_summary",
    false,
    { enableSuccessFeeRefundLinkOnSellSummaryMetadata },
    Boolean::class
  )

  private val successFeeRefundLinkUrlMetadata = SuccessFeeRefundLinkUrlMetadata(
    requiresRestart = false,
    isExperimentalFeature = false,
    title = "Success fee refund link",
    description = "Success fee refund link, this has 2 parameters: auction sold id (asid/purchaseId), and Sale method",
    registry = this
  )

  /**
   * The default URL carries two brace placeholders, {purchaseId} and {method}, matching the two
   * parameters named in the description. Nothing here fills them.
   */
  var successFeeRefundLinkUrl: String by ConfigRegistrar(
    "success_fee_refund_link",
    "https://www.marketplace.example/MyAccount/Refund/SellerRequest.aspx?asid={purchaseId}&type={method}",
    { successFeeRefundLinkUrlMetadata },
    String::class
  )

  private val sellTopUpDialogModalEnabledMetadata = SellTopUpDialogModalMetadata(
    requiresRestart = false,
    isExperimentalFeature = false,
    title = "Top-up dialog enabled",
    description = "Whether top-up dialog is shown when selling with insufficient funds",
    registry = this
  )

  /**
   * This is the only public ConfigRegistrar setting declared val, so callers can read but not
   * assign it. It defaults to true, unlike the other Boolean flags backed by metadata classes.
   */
  val sellTopUpDialogModalEnabled: Boolean by ConfigRegistrar(
    "sell_top_up_dialog_enabled",
    true,
    { sellTopUpDialogModalEnabledMetadata },
    Boolean::class
  )

  /**
   * Declared above canRelistWithEditsUsingKoru so the field is already set when that delegate is
   * built.
   */
  private val canRelistWithEditsUsingKoruMetadata = CanRelistWithEditsUsingKoruMetadata(
      requiresRestart = false,
      isExperimentalFeature = false,
      title = "Enable Relist with Edits using Koru",
      description = "When enabled," +
          " the app will use Koru Listing Process to edit TM.TM listings in eligible categories",
      registry = this
  )

  var canRelistWithEditsUsingKoru: Boolean by ConfigRegistrar(
      "can_relist_with_edits_using_koru",
      false,
      { canRelistWithEditsUsingKoruMetadata },
      Boolean::class
  )

  /**
   * Whether a new marketplace listing starts with offers allowed.
   */
  var allowOffersDefault: Boolean by ConfigRegistrar(
      "sell_allow_offers_default",
      true,
      { object : ConfigMetadata {} },
      Boolean::class
  )

  /**
   * The page the make-offer toggle's more info opens.
   */
  var makeOfferInfoLink: String by ConfigRegistrar(
      "sell_make_offer_info_link",
      "",
      { object : ConfigMetadata {} },
      String::class
  )

  /**
   * Whether a listing in a category that can be given away offers the giveaway toggle.
   */
  var isGiveAwayEnabled: Boolean by ConfigRegistrar(
      "sell_give_away_enabled",
      false,
      { object : ConfigMetadata {} },
      Boolean::class
  )

  /**
   * Whether a selected promotion with a relist fee offers the good for 2 relists option.
   */
  var isGoodForTwoRelistsEnabled: Boolean by ConfigRegistrar(
      "sell_good_for_two_relists_enabled",
      false,
      { object : ConfigMetadata {} },
      Boolean::class
  )

  private val paymentInfoBoxConfigJsonMetadata = PaymentInfoBoxConfigMetadata(
      requiresRestart = false,
      isExperimentalFeature = false,
      title = "Payment Info Box Config",
      description = "Firebase Remote Config for payment options info box",
      registry = this
  )

  /**
   * Private, so other code sees only the parsed paymentInfoBoxConfig. The default JSON has enabled
   * set to false.
   */
  private val paymentInfoBoxConfigJson: String by ConfigRegistrar(
      "payment_info_box_config",
      """{
            "enabled": false,
            "title": "Ping is now on every Marketplace listing",
            "message": "Ping offers secure, easy payment buyers love. No Success Fees (normally 7.9%), only a 2.19% transaction fee. Bank transfers are no longer endorsed. Cash on pickup is available.",
            "linkText": "Learn more about Ping and payments",
            "linkUrl": "https://help.marketplace.example/hc/en-us/articles/360007264131-Payment-methods"
        }""".trimMargin(),
      { paymentInfoBoxConfigJsonMetadata },
      String::class
  )

  private val paymentOptionsChangedWarningBoxCopyMetadata = PaymentOptionsWarningBoxMetadata(
      requiresRestart = false,
      isExperimentalFeature = false,
      title = "Payment Options Changed Warning Box Copy",
      description = "Contains the correct copy to display on the Payment Options Changed Warning Box when it is shown",
      registry = this
  )

  /**
   * Despite the key name, the stored value is a whole JSON object of copy for the warning box,
   * parsed by paymentOptionsWarningBoxConfig below.
   */
  private val paymentOptionsChangedWarningBoxCopy: String by ConfigRegistrar(
      "payment_options_changed_warning_box_enabled",
      """{
            "enabled": false,
            "createListingTitle": "Ping is now required for all Marketplace listings to ensure swift and secure payments.",
            "title": "Our payment options have been updated",
            "createListingBody": "A 2.19% transaction fee applies. You can still offer cash or Afterpay, but bank transfer is no longer available.",
            "body": "Ping is now on every Marketplace listing. No more Success Fees (normally 7.9%), only a 2.19% transaction fee. Bank transfers are no longer endorsed. cash on pickup is available.",
            "linkText": "Review payment options",
            "linkUrl": "https://help.marketplace.example/hc/en-us/articles/360007264131-Payment-methods"
        }""".trimMargin(),
      { paymentOptionsChangedWarningBoxCopyMetadata },
      String::class
  )

  /**
   * Parses the stored JSON string on every read. Null means the text could not be parsed or the
   * parsed object failed isValid.
   */
  val paymentInfoBoxConfig: PaymentInfoBoxConfig?
    get() {
      // A new ObjectMapper is built on each access, and nothing is cached between reads.
      val mapper = ObjectMapper()
      return try {
        val config = mapper.readValue(paymentInfoBoxConfigJson, object : TypeReference<PaymentInfoBoxConfig>() {})
        // A parsed but invalid config is treated the same as a parse failure, and the caller gets
        // null.
        if (config.isValid) config else null
      } catch (e: Exception) {
        // Invalid JSON, return null
        null
      }
    }

  /**
   * Follows the same parse-then-validate path as paymentInfoBoxConfig, but validation calls the
   * isValid() function of PaymentOptionsWarningBoxConfig rather than reading a property.
   */
  val paymentOptionsWarningBoxConfig: PaymentOptionsWarningBoxConfig?
    get() {
      val mapper = ObjectMapper()
      return try {
        val config = mapper.readValue(paymentOptionsChangedWarningBoxCopy, object : TypeReference<PaymentOptionsWarningBoxConfig>() {})
        if (config.isValid()) config else null
      } catch (e: Exception) {
        // Invalid JSON, return null
        null
      }
    }

  private val successFeeInfoBoxConfigJsonMetadata = GoodbyeSuccessFeeInfoBoxMetadata(
      requiresRestart = false,
      isExperimentalFeature = false,
      title = "Goodbye Success Fee Info Box Config",
      description = "Remote config for casual seller success fee promotional messages",
      registry = this
  )

  /**
   * Private JSON text for the success fee info box. Only successFeeInfoBoxConfig reads it.
   */
  private val successFeeInfoBoxConfigJson: String by ConfigRegistrar(
      "goodbye_success_fee_info_box_config",
      """{
            "enabled": false,
            "title": "Goodbye Success Fees",
            "body": "Casual sellers no longer pay a 7.9% Success Fee when an item sells. Conditions apply.",
            "linkText": "Learn more",
            "linkUrl": "https://help.marketplace.example/hc/en-us/articles/360032347131-Marketplace-fees"
        }""".trimMargin(),
      { successFeeInfoBoxConfigJsonMetadata },
      String::class
  )

  /**
   * Follows the same path as the two getters above: parse on each read and keep the result only if
   * isValid() returns true, otherwise return null. Any exception from readValue also yields null.
   */
  val successFeeInfoBoxConfig: SuccessFeeInfoBoxConfig?
    get() {
      val mapper = ObjectMapper()
      return try {
        val config = mapper.readValue(successFeeInfoBoxConfigJson, object : TypeReference<SuccessFeeInfoBoxConfig>() {})
        if (config.isValid()) config else null
      } catch (e: Exception) {
        // Invalid JSON, return null
        null
      }
    }

  /**
   * Uses the config extension, which takes the title and description directly instead of a
   * separate metadata class. It is declared val, so it is read-only.
   */
  val isSecondCategoryEnabled: Boolean by config(
    key = "sell_second_category_enabled",
    default = false,
    title = "Second category",
    description = "Should a listing offer a second category when its first category allows one"
  )

  /**
   * A getter with no backing field, so it already returns "Selling" while the metadata objects
   * above are being built with this as their registry.
   */
  override val group: String get() = "Selling"
}
