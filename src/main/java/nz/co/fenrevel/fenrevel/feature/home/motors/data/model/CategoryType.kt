/*
 * Declares four category kinds: plain category, see-all, agent and sold search.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.data.model

enum class CategoryType { CATEGORY, SEE_ALL, AGENT, SOLD_SEARCH }
