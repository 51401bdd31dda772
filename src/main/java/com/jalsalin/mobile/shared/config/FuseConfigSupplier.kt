/*
 * Lets consumers register to receive config updates.
 */
package com.jalsalin.mobile.shared.config

interface FuseConfigSupplier {
    fun addListener(listener: ConfigListener)
}
