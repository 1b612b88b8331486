// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served by the Maven
// registry here. Only the members the pay charts call.
// The chart's description text (the pay charts switch it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
