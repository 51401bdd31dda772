package nz.co.fenrevel.feature.ncs.recommendations.api

/**
 * Marker interface for the NCS recommendations view holder.
 */
interface NcsRecommendationsViewHolder
