/*
 * Lets the fragment component inject an RGBWDimmerFragment's members in place.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

public interface RGBWDimmerFragment_GeneratedInjector {
   void injectRGBWDimmerFragment(RGBWDimmerFragment fragment);
}
