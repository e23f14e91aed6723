// Stand-in for AdMob's AdMobAdapter (play-services-ads 19): the class that names the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
