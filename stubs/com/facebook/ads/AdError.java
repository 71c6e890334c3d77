// Stand-in for the Audience Network SDK's AdError (com.facebook.ads): there is no ad server here,
// so the only error is that no ad is served.
package com.facebook.ads;

public class AdError {
}
