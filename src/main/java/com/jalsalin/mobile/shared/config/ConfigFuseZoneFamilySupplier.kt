/*
 * Groups the zones of each new config into families of codes that share underscore-delimited
 * parts, using the trie's findGroups(2), and maps every member zone code to its family.
 * onConfigChanged rebuilds the whole map each time. getFamily returns null until a config has
 * arrived, and for any code that no reported group contains.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.utils.Trie
import com.jalsalin.mobile.shared.utils.splitWithDelimiters

internal class ConfigFuseZoneFamilySupplier :
    FuseZoneFamilySupplier,
    ConfigListener {
    private val families = mutableMapOf<String, FuseZoneFamily>()

    override fun getFamily(code: String): FuseZoneFamily? = families[code]

    override fun onConfigChanged(config: FuseConfig) {
        processConfig(config)
    }

    private fun processConfig(config: FuseConfig) {
        // Clearing first means that codes missing from the new config stop resolving to a family.
        families.clear()
        val trie =
            Trie(::splitByUnderscore) // getting a family codes
        config.zones.forEach { trie.insert(it.code) }

        val foundFamilies =
            trie.findGroups(2) // The minimum of 2 zones, otherwise it does not make sense

        foundFamilies.forEach { (familyCode, zoneCodes) ->
            val familyZones = mutableListOf<FuseZone>()
            zoneCodes.forEach {
                // Codes that the config cannot resolve are skipped, so a family's zone list can be
                // shorter than its code group.
                val zone = config.findZone(it)
                if (zone != null) {
                    familyZones.add(zone)
                }
            }

            val family = FuseZoneFamily(name = familyCode, zones = familyZones)
            // Every code in the group points to the same family instance; a code that appears in
            // two groups keeps the family from the later one.
            families.putAll(zoneCodes.map { zoneCode -> zoneCode to family })
        }
    }

    private fun splitByUnderscore(s: String): List<String> = s.splitWithDelimiters("_")
}
