/*
 * Serializable experiment settings, plus a runtime active flag, a weighted random draw and a
 * builder for the on or off targeting entry.
 */
package com.jalsalin.mobile.shared.config.models

import kotlinx.serialization.Serializable
import kotlin.random.Random

@Serializable
class ExperimentConfig(
  val name: String,
  val key: String,
  val weight: Int,
) {
  /**
   * Left out of equals, hashCode and toString, so configs that differ only in this flag compare
   * equal.
   */
  var isActive: Boolean = false

  /**
   * weight acts as a percentage. With weight 30, the draw passes for 30 of the 100 possible
   * values. A weight of 0 or less never applies, and 100 or more always does.
   */
  fun shouldApply(): Boolean = Random.nextInt(100) < weight

  internal fun targeting(
    experimentId: Int,
    isOn: Boolean,
  ): List<FuseTargeting> {
    val valueSuffix = if (isOn) "on" else "off"
    return listOf(
      FuseTargeting(
        key = key,
        value = listOf("${experimentId}_$valueSuffix"),
      ),
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExperimentConfig) return false
    return name == other.name && key == other.key && weight == other.weight
  }

  override fun hashCode(): Int = (name.hashCode() * 31 + key.hashCode()) * 31 + weight.hashCode()

  override fun toString(): String = "ExperimentConfig(name=$name, key=$key, weight=$weight)"
}
