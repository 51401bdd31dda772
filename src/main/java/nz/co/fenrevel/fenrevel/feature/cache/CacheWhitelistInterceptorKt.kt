package nz.co.fenrevel.fenrevel.feature.cache

/*
* Populate this list with endpoint strings that you want to be cached including explicit max-age values.
* */
val endpointPathWhitelist = listOf<Pair<String, Int>> (
    "/v1/Localities.json" to (60*60*24*14) /*two weeks*/
)
