package nz.co.fenrevel.koru.type

/**
 * An I18nString translation
 */
data class I18nStringTranslationInput(
  /**
   * The language code of the translation
   */
  val language: String,
  /**
   * The translation
   */
  val value: String
)
