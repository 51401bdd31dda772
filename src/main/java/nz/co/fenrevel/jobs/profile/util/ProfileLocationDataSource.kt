/*
 * Turns a JSON object of place names into a map from each name to its region and district, reading
 * the JSON from the remote configuration manager. The one public method re-reads and re-decodes on
 * every call, so the class keeps no cached map and no state besides the injected manager. If
 * reading or decoding the remote text throws, the error is logged and the same decode runs on a
 * JSON literal built into the method. The caller therefore gets either the remote mapping or the
 * built-in one, never a mix of the two.
 */
package nz.co.fenrevel.jobs.profile.util

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import timber.log.Timber

/**
 * The only dependency is the config manager passed to the constructor. Each call to getLocationMap
 * goes back to it, so a newer mapping string is used on the next call without rebuilding this
 * object. Nothing here memoizes the decoded map. Callers that look up many names should keep the
 * returned map rather than calling again per lookup, since each call parses the full JSON text. If
 * the remote read fails, each call also rebuilds and parses the fallback literal.
 */
class ProfileLocationDataSource(private val remoteConfigManager: JobsProfileRemoteConfigManager) {
    /**
     * The static-analysis check flags a caught exception that is neither rethrown nor wrapped.
     * This method logs the exception and then returns fallback data instead, so the warning is
     * silenced for this function only. A new catch branch added here will not be flagged by that
     * rule either, so review any change to the error path by hand.
     */
    @Suppress("SwallowedException")
    fun getLocationMap(): Map<String, MappedLocation> {
        // The try expression is the return value: the decoded remote map from the try block, or
        // the decoded built-in map from the catch block. Both the config read and the decode sit
        // inside the try, so a throw from either one lands in the same fallback. The catch takes
        // Exception, so throwables that are not Exceptions, such as Errors, are not caught and
        // propagate to the caller. Only the remote path is guarded; the fallback decode runs
        // outside any try.
        return try {
            // The result must be a String, since it feeds decodeFromString directly. Text that is
            // valid JSON but empty, such as an empty object, decodes without error to an empty map
            // and does not trigger the fallback. Only an exception switches to the built-in data.
            // So a caller can receive an empty map, and lookups then find no name at all rather
            // than reaching the fallback entries.
            val locationMappingData = remoteConfigManager.getLocationMappingData()
            // The default Json instance is strict. A property that MappedLocation does not declare
            // throws, because ignoreUnknownKeys defaults to false. Non-standard JSON, such as
            // unquoted keys, also throws because isLenient is off. Either case drops the whole
            // remote mapping in favour of the built-in one, not just the bad entry. MapSerializer
            // builds a LinkedHashMap, so iteration follows the key order of the JSON text. Keys
            // must match exactly and case-sensitively, so "Dargaville" resolves but "dargaville"
            // does not.
            Json.decodeFromString(MapSerializer(String.serializer(), MappedLocation.serializer()), locationMappingData)
        } catch (e: Exception) {
            // Timber.e(e) logs the throwable at error level with its stack trace. This call is the
            // only record that the fallback was used: the returned map has the same type and shape
            // whichever path produced it. Logging happens before the literal is built, so the
            // failure is recorded even if the fallback decode below then throws.
            Timber.e(e)
            // Built-in location data used when the remote mapping cannot be read
            val mockLocationMapData = """
           {
              "Dargaville":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Kaipara",
                 "districtId":3
              },
              "Kaikohe":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Far North",
                 "districtId":1
              },
              "Kaitaia":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Far North",
                 "districtId":1
              },
              "Kawakawa":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Far North",
                 "districtId":1
              },
              "Kerikeri":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Far North",
                 "districtId":1
              },
              "Mangawhai":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Kaipara",
                 "districtId":3
              },
              "Maungaturoto":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Kaipara",
                 "districtId":3
              },
              "Paihia":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Far North",
                 "districtId":1
              },
              "Whangarei":{
                 "regionName":"Northland",
                 "regionId":9,
                 "districtName":"Whangarei",
                 "districtId":2
              },
              "Albany":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"North Shore City",
                 "districtId":5
              },
              "Auckland City":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Auckland City",
                 "districtId":7
              },
              "Botany Downs":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Manukau City",
                 "districtId":8
              },
              "Clevedon":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Manukau City",
                 "districtId":8
              },
              "Franklin":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Franklin",
                 "districtId":10
              },
              "Great Barrier Island":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Hauraki Gulf Islands",
                 "districtId":81
              },
              "Helensville":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Rodney",
                 "districtId":4
              },
              "Henderson":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Waitakere City",
                 "districtId":6
              },
              "Hibiscus Coast":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Rodney",
                 "districtId":4
              },
              "Kumeu":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Rodney",
                 "districtId":4
              },
              "Mangere":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Manukau City",
                 "districtId":8
              },
              "Manukau":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Manukau City",
                 "districtId":8
              },
              "New Lynn":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Waitakere City",
                 "districtId":6
              },
              "North Shore":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"North Shore City",
                 "districtId":5
              },
              "Onehunga":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Auckland City",
                 "districtId":7
              },
              "Papakura":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Papakura",
                 "districtId":9
              },
              "Pukekohe":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Franklin",
                 "districtId":10
              },
              "Remuera":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Auckland City",
                 "districtId":7
              },
              "Waiheke Island":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Waiheke Island",
                 "districtId":77
              },
              "Waitakere":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Waitakere City",
                 "districtId":6
              },
              "Waiuku":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Franklin",
                 "districtId":10
              },
              "Warkworth":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Rodney",
                 "districtId":4
              },
              "Wellsford":{
                 "regionName":"Auckland",
                 "regionId":1,
                 "districtName":"Rodney",
                 "districtId":4
              },
              "Cambridge":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waipa",
                 "districtId":17
              },
              "Coromandel":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Thames-Coromandel",
                 "districtId":11
              },
              "Hamilton":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Hamilton",
                 "districtId":16
              },
              "Huntly":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waikato",
                 "districtId":13
              },
              "Matamata":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Matamata-Piako",
                 "districtId":15
              },
              "Morrinsville":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Matamata-Piako",
                 "districtId":15
              },
              "Ngaruawahia":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waikato",
                 "districtId":13
              },
              "Ngatea":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Hauraki",
                 "districtId":12
              },
              "Otorohanga":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Otorohanga",
                 "districtId":18
              },
              "Paeroa":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Hauraki",
                 "districtId":12
              },
              "Raglan":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waikato",
                 "districtId":13
              },
              "Taumarunui":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Ruapehu",
                 "districtId":36
              },
              "Taupo":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Taupo",
                 "districtId":21
              },
              "Te Awamutu":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waipa",
                 "districtId":17
              },
              "Te Kuiti":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Waitomo",
                 "districtId":20
              },
              "Thames":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Thames-Coromandel",
                 "districtId":11
              },
              "Tokoroa/Putaruru":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"South Waikato",
                 "districtId":19
              },
              "Turangi":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Taupo",
                 "districtId":21
              },
              "Waihi":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Hauraki",
                 "districtId":12
              },
              "Whangamata":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Thames-Coromandel",
                 "districtId":11
              },
              "Whitianga":{
                 "regionName":"Waikato",
                 "regionId":14,
                 "districtName":"Thames-Coromandel",
                 "districtId":11
              },
              "Katikati":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Western Bay Of Plenty",
                 "districtId":22
              },
              "Kawerau":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Kawerau",
                 "districtId":26
              },
              "Mt. Maunganui":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Tauranga",
                 "districtId":23
              },
              "Opotiki":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Opotiki",
                 "districtId":27
              },
              "Papamoa":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Tauranga",
                 "districtId":23
              },
              "Rotorua":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Rotorua",
                 "districtId":24
              },
              "Tauranga":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Tauranga",
                 "districtId":23
              },
              "Te Puke":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Western Bay Of Plenty",
                 "districtId":22
              },
              "Waihi Beach":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Western Bay Of Plenty",
                 "districtId":22
              },
              "Whakatane":{
                 "regionName":"Bay Of Plenty",
                 "regionId":2,
                 "districtName":"Whakatane",
                 "districtId":25
              },
              "Gisborne":{
                 "regionName":"Gisborne",
                 "regionId":4,
                 "districtName":"Gisborne",
                 "districtId":28
              },
              "Ruatoria":{
                 "regionName":"Gisborne",
                 "regionId":4,
                 "districtName":"Gisborne",
                 "districtId":28
              },
              "Hastings":{
                 "regionName":"Hawke's Bay",
                 "regionId":5,
                 "districtName":"Hastings",
                 "districtId":30
              },
              "Napier":{
                 "regionName":"Hawke's Bay",
                 "regionId":5,
                 "districtName":"Napier",
                 "districtId":31
              },
              "Waipukurau":{
                 "regionName":"Hawke's Bay",
                 "regionId":5,
                 "districtName":"Central Hawke's Bay",
                 "districtId":32
              },
              "Wairoa":{
                 "regionName":"Hawke's Bay",
                 "regionId":5,
                 "districtName":"Wairoa",
                 "districtId":29
              },
              "Hawera":{
                 "regionName":"Taranaki",
                 "regionId":12,
                 "districtName":"South Taranaki",
                 "districtId":35
              },
              "Mokau":{
                 "regionName":"Taranaki",
                 "regionId":12,
                 "districtName":"New Plymouth",
                 "districtId":33
              },
              "New Plymouth":{
                 "regionName":"Taranaki",
                 "regionId":12,
                 "districtName":"New Plymouth",
                 "districtId":33
              },
              "Opunake":{
                 "regionName":"Taranaki",
                 "regionId":12,
                 "districtName":"South Taranaki",
                 "districtId":35
              },
              "Stratford":{
                 "regionName":"Taranaki",
                 "regionId":12,
                 "districtName":"Stratford",
                 "districtId":34
              },
              "Ohakune":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Ruapehu",
                 "districtId":36
              },
              "Taihape":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Rangitikei",
                 "districtId":38
              },
              "Waiouru":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Ruapehu",
                 "districtId":36
              },
              "Whanganui":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Whanganui",
                 "districtId":37
              },
              "Bulls":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Rangitikei",
                 "districtId":38
              },
              "Dannevirke":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Tararua",
                 "districtId":41
              },
              "Feilding":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Manawatu",
                 "districtId":39
              },
              "Levin":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Horowhenua",
                 "districtId":42
              },
              "Manawatu":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Manawatu",
                 "districtId":39
              },
              "Marton":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Rangitikei",
                 "districtId":38
              },
              "Pahiatua":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Tararua",
                 "districtId":41
              },
              "Palmerston North":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Palmerston North",
                 "districtId":40
              },
              "Woodville":{
                 "regionName":"Manawatu / Whanganui",
                 "regionId":6,
                 "districtName":"Tararua",
                 "districtId":41
              },
              "Carterton":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Carterton",
                 "districtId":49
              },
              "Featherston":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"South Wairarapa",
                 "districtId":50
              },
              "Greytown":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"South Wairarapa",
                 "districtId":50
              },
              "Martinborough":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"South Wairarapa",
                 "districtId":50
              },
              "Masterton":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Masterton",
                 "districtId":48
              },
              "Kapiti":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Kapiti Coast",
                 "districtId":43
              },
              "Lower Hutt City":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Lower Hutt",
                 "districtId":46
              },
              "Porirua":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Porirua",
                 "districtId":44
              },
              "Upper Hutt City":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Upper Hutt",
                 "districtId":45
              },
              "Wellington City":{
                 "regionName":"Wellington",
                 "regionId":15,
                 "districtName":"Wellington",
                 "districtId":47
              },
              "Golden Bay":{
                 "regionName":"Nelson / Tasman",
                 "regionId":8,
                 "districtName":"Tasman",
                 "districtId":51
              },
              "Motueka":{
                 "regionName":"Nelson / Tasman",
                 "regionId":8,
                 "districtName":"Tasman",
                 "districtId":51
              },
              "Murchison":{
                 "regionName":"Nelson / Tasman",
                 "regionId":8,
                 "districtName":"Tasman",
                 "districtId":51
              },
              "Nelson":{
                 "regionName":"Nelson / Tasman",
                 "regionId":8,
                 "districtName":"Nelson",
                 "districtId":52
              },
              "Blenheim":{
                 "regionName":"Marlborough",
                 "regionId":7,
                 "districtName":"Blenheim",
                 "districtId":82
              },
              "Marlborough Sounds":{
                 "regionName":"Marlborough",
                 "regionId":7,
                 "districtName":"Marlborough",
                 "districtId":53
              },
              "Picton":{
                 "regionName":"Marlborough",
                 "regionId":7,
                 "districtName":"Marlborough",
                 "districtId":53
              },
              "Greymouth":{
                 "regionName":"West Coast",
                 "regionId":16,
                 "districtName":"Grey",
                 "districtId":56
              },
              "Hokitika":{
                 "regionName":"West Coast",
                 "regionId":16,
                 "districtName":"Westland",
                 "districtId":57
              },
              "Westport":{
                 "regionName":"West Coast",
                 "regionId":16,
                 "districtName":"Buller",
                 "districtId":55
              },
              "Akaroa":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Banks Peninsula",
                 "districtId":61
              },
              "Amberley":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Hurunui",
                 "districtId":58
              },
              "Ashburton":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Ashburton",
                 "districtId":63
              },
              "Belfast":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Christchurch City",
                 "districtId":60
              },
              "Cheviot":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Hurunui",
                 "districtId":58
              },
              "Christchurch City":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Christchurch City",
                 "districtId":60
              },
              "Darfield":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Selwyn",
                 "districtId":62
              },
              "Fairlie":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Mackenzie",
                 "districtId":65
              },
              "Ferrymead":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Christchurch City",
                 "districtId":60
              },
              "Geraldine":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Timaru",
                 "districtId":64
              },
              "Halswell":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Christchurch City",
                 "districtId":60
              },
              "Hanmer Springs":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Hurunui",
                 "districtId":58
              },
              "Kaiapoi":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Waimakariri",
                 "districtId":59
              },
              "Kaikoura":{
                 "regionName":"Marlborough",
                 "regionId":7,
                 "districtName":"Kaikoura",
                 "districtId":54
              },
              "Lyttelton":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Banks Peninsula",
                 "districtId":61
              },
              "Mt Cook":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Mackenzie",
                 "districtId":65
              },
              "Rangiora":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Waimakariri",
                 "districtId":59
              },
              "Rolleston":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Selwyn",
                 "districtId":62
              },
              "Selwyn":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Selwyn",
                 "districtId":62
              },
              "Kurow":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Waitaki",
                 "districtId":68
              },
              "Oamaru":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Waitaki",
                 "districtId":68
              },
              "Timaru":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Timaru",
                 "districtId":64
              },
              "Twizel":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Mackenzie",
                 "districtId":65
              },
              "Waimate":{
                 "regionName":"Canterbury",
                 "regionId":3,
                 "districtName":"Waimate",
                 "districtId":66
              },
              "Alexandra":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Central Otago",
                 "districtId":69
              },
              "Balclutha":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Clutha",
                 "districtId":72
              },
              "Cromwell":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Central Otago",
                 "districtId":69
              },
              "Dunedin":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Dunedin",
                 "districtId":71
              },
              "Lawrence":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Clutha",
                 "districtId":72
              },
              "Milton":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Clutha",
                 "districtId":72
              },
              "Palmerston":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Waitaki",
                 "districtId":68
              },
              "Queenstown":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Queenstown-Lakes",
                 "districtId":70
              },
              "Ranfurly":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Central Otago",
                 "districtId":69
              },
              "Roxburgh":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Central Otago",
                 "districtId":69
              },
              "Tapanui":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Clutha",
                 "districtId":72
              },
              "Wanaka":{
                 "regionName":"Otago",
                 "regionId":10,
                 "districtName":"Wanaka",
                 "districtId":83
              },
              "Bluff":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Invercargill",
                 "districtId":75
              },
              "Edendale":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Gore":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Gore",
                 "districtId":74
              },
              "Invercargill":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Invercargill",
                 "districtId":75
              },
              "Lumsden":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Otautau":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Riverton":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Stewart Island":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Te Anau":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Tokanui":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              },
              "Winton":{
                 "regionName":"Southland",
                 "regionId":11,
                 "districtName":"Southland",
                 "districtId":73
              }
           }
        """.trimIndent()
            // The literal is passed through the same serializer as the remote path, so it follows
            // the same rules: every value must match MappedLocation, and a malformed entry throws.
            // That exception is outside the try and reaches the caller. As a worked lookup, the
            // key "Kaikohe" decodes to regionName "Northland", regionId 9, districtName "Far
            // North" and districtId 1. "Kaitaia", "Kawakawa", "Kerikeri" and "Paihia" carry the
            // same four values, so many keys can share one district. Keys are matched literally,
            // so "Mt. Maunganui" needs its period and "Tokoroa/Putaruru" is a single key, slash
            // included.
            Json.decodeFromString(MapSerializer(String.serializer(), MappedLocation.serializer()), mockLocationMapData)
        }
    }

    /**
     * The companion declares no members and no state. Its presence gives the class a
     * ProfileLocationDataSource.Companion receiver, which extension functions or properties can
     * target from other files without an instance. Removing it breaks any such extension declared
     * against it, even though nothing in this class uses it.
     */
    companion object
}
