/*
 * Serializable singleton with no properties, encoded as an empty object.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import kotlinx.serialization.Serializable

@Serializable
object AgentDto
