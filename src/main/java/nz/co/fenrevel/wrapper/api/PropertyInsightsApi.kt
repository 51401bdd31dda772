/*
 * An empty interface type with no declared requests or members.
 */
package nz.co.fenrevel.wrapper.api

interface PropertyInsightsApi
