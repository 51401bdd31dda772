package nz.co.fenrevel.feature.property.pointofinterest.view.util

// POI filter titles that should not be stored as recent search titles
val poiTitlesToIgnoreForRecentSearch = setOf("commute_travel_time","commute_transport","commute_latitude", "commute_longitude", "Maximum travel time", "Mode of transport", "Point of interest",  "Latitude", "Longitude")
