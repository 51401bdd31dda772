/*
 * Converts a method-selection component's settings into one entry of the shared component-state
 * map, keyed by this component's id. The settings are the chosen methods, the offered options and
 * three optional price inputs. updateState copies the incoming map, then writes or removes only
 * that entry and returns a read-only copy, so the caller's map is not changed. equals and hashCode
 * cover every constructor property, private ones included, but not binding or supportedContexts.
 * binding is lateinit, so it must be assigned before it is read.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import okhttp3.internal.toImmutableMap

public class MethodSelectionModel(
  public override val id: String,
  public val selectedMethods: List<MethodSelectionOption>,
  public val methodOptions: List<MethodSelectionOption>,
  public val buyNowPriceComponent: NumberInputModel?,
  public val startPriceComponent: NumberInputModel?,
  public val reservePriceComponent: NumberInputModel?,
  public val isEnabled: Boolean,
  private val isRequired: Boolean,
  public override val label: String,
  private val icon: String?,
  public override val serverChangedValue: Boolean,
  private val awaitStateChange: Boolean,
  public override val error: ErrorModel?,
) : MutableUIComponent<KoruSDUIComponentState.MethodSelection> {
  private val supportedContexts: List<KoruSDUIDisplayContext> =
      listOf(KoruSDUIDisplayContext.List)

  /**
   * Reading this before assignment throws UninitializedPropertyAccessException, and nothing in
   * this class assigns it.
   */
  public lateinit var binding:
      KoruSDUIViewModel.ComponentStateDelegate<KoruSDUIComponentState.MethodSelection>

  // Stores the selected methods with their prices, or drops this component's state when nothing is selected.
  public override fun updateState(
    componentStates: Map<String, KoruSDUIComponentState>,
  ): Map<String, KoruSDUIComponentState> {
    // Working on a copy lets this method change only its own entry while every other component's
    // state passes through unchanged.
    val createMutableMap: MutableMap<String, KoruSDUIComponentState> = componentStates.toMutableMap()
    // An empty selection removes the entry entirely rather than storing an empty MethodStateModel,
    // even if price inputs hold values.
    if (selectedMethods.isNotEmpty()) {
      // The start-price input feeds auctionPrice, and each price is keyed by its input component's
      // id. A missing input gives a null Price, while a present input with no number gives
      // Price(id, null).
      val auctionPrice = startPriceComponent?.let { startPrice ->
        val key = startPrice.id
        val value = startPrice.value
        MethodStateModel.Price(key, value)
      }
      val buyNowPrice = buyNowPriceComponent?.let { buyNowPrice ->
        val key = buyNowPrice.id
        val value = buyNowPrice.value
        MethodStateModel.Price(key, value)
      }
      val reservePrice = reservePriceComponent?.let { reservePrice ->
        val key = reservePrice.id
        val value = reservePrice.value
        MethodStateModel.Price(key, value)
      }
      val methodSelectionState = KoruSDUIComponentState.MethodSelection(
          MethodStateModel(
              selectedMethods = selectedMethods,
              auctionPrice = auctionPrice,
              buyNowPrice = buyNowPrice,
              reservePrice = reservePrice,
          )
      )
      // This overwrites any earlier state stored under the same id.
      createMutableMap.put(this.id, methodSelectionState)
    } else {
      // Removing an id that is not in the map leaves the map unchanged.
      createMutableMap.remove(this.id)
    }
    // The caller gets a read-only map, so it cannot change the stored states through the result.
    return createMutableMap.toImmutableMap()
  }

  /**
   * Two models that differ only in binding compare equal, because binding is not a constructor
   * property.
   */
  public override operator fun equals(other: Any?): Boolean {
    when {
      other === this -> return true
      other !is MethodSelectionModel -> return false
    }

    // The cast cannot fail here, because the when above has already returned false for any other
    // type.
    val otherModel = other as MethodSelectionModel
    when {
      id != otherModel.id -> return false
      selectedMethods != otherModel.selectedMethods -> return false
      methodOptions != otherModel.methodOptions -> return false
      buyNowPriceComponent != otherModel.buyNowPriceComponent -> return false
      startPriceComponent != otherModel.startPriceComponent -> return false
      reservePriceComponent != otherModel.reservePriceComponent -> return false
      isEnabled != otherModel.isEnabled -> return false
      isRequired != otherModel.isRequired -> return false
      label != otherModel.label -> return false
      icon != otherModel.icon -> return false
      serverChangedValue != otherModel.serverChangedValue -> return false
      awaitStateChange != otherModel.awaitStateChange -> return false
      error != otherModel.error -> return false
    }

    return true
  }

  /**
   * This uses the same thirteen properties as equals, so equal models always hash alike, and a
   * null property contributes 0. Changing only isEnabled, for example, changes the result at that
   * step, and the change is then multiplied through the remaining nine steps.
   */
  public override fun hashCode(): Int {
    var result: Int = id.hashCode()
    result = 31 * result + selectedMethods.hashCode()
    result = 31 * result + methodOptions.hashCode()
    result = 31 * result + (buyNowPriceComponent?.hashCode() ?: 0)
    result = 31 * result + (startPriceComponent?.hashCode() ?: 0)
    result = 31 * result + (reservePriceComponent?.hashCode() ?: 0)
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + serverChangedValue.hashCode()
    result = 31 * result + awaitStateChange.hashCode()
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
  }

  /**
   * The output includes the private properties, so logging a model exposes icon, isRequired and
   * awaitStateChange as well.
   */
  public override fun toString(): String {
    return "MethodSelectionModel(id=${id}, selectedMethods=${selectedMethods}," +
        " methodOptions=${methodOptions}, buyNowPriceComponent=${buyNowPriceComponent}," +
        " startPriceComponent=${startPriceComponent}," +
        " reservePriceComponent=${reservePriceComponent}, isEnabled=${isEnabled}," +
        " isRequired=${isRequired}, label=${label}, icon=${icon}," +
        " serverChangedValue=${serverChangedValue}," +
        " awaitStateChange=${awaitStateChange}, error=${error})"
  }

  /**
   * Offered and selected lists hold this same type, so an offered option and a selected one match
   * only when id, isAvailable and label all match.
   */
  public class MethodSelectionOption(
    public val id: String,
    public val isAvailable: Boolean,
    public val label: String,
  ) {
    public override operator fun equals(other: Any?): Boolean {
      when {
        other === this -> return true
        other !is MethodSelectionModel.MethodSelectionOption -> return false
      }

      val otherOption = other as MethodSelectionModel.MethodSelectionOption
      when {
        id != otherOption.id -> return false
        isAvailable != otherOption.isAvailable -> return false
        label != otherOption.label -> return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result: Int = id.hashCode()
      result = 31 * result + isAvailable.hashCode()
      result = 31 * result + label.hashCode()
      return result
    }

    public override fun toString(): String {
      return "MethodSelectionOption(id=${id}, isAvailable=${isAvailable}, label=${label})"
    }
  }
}
