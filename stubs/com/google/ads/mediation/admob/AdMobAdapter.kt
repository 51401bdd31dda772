// Stands in for the AdMob mediation adapter of play-services-ads (not served): only its class is
// used, as the key of the network-extras bundle of an ad request.
package com.google.ads.mediation.admob

class AdMobAdapter
