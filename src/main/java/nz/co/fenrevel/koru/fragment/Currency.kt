/*
 * Holds a currency's code, name, symbol and CurrencyType as an Apollo fragment data value, with
 * equality and hashing over all four fields.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.CurrencyType

@Instrumented
class Currency(
  val code: String,
  val name: String,
  val symbol: String,
  val type: CurrencyType
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Currency) return false
    if (code != other.code) return false
    if (name != other.name) return false
    if (symbol != other.symbol) return false
    if (type != other.type) return false
    return true
  }

  /**
   * Folds the field hashes from zero with multiplier 31, giving 29791·h(code) + 961·h(name) +
   * 31·h(symbol) + h(type), wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + code.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + symbol.hashCode()
    __result = 31 * __result + type.hashCode()
    return __result
  }

  override fun toString(): String =
      "Currency(code=$code, name=$name, symbol=$symbol, type=$type)"
}
