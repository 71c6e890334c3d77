// Stand-in for the Audience Network SDK's Ad (com.facebook.ads): there is no ad server here.
// The app calls no member of it; it only names the ad that a listener callback is about.
package com.facebook.ads;

public interface Ad {
}
