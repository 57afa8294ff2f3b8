/*
 * After a uniform scaling pass, centres tabstrip1 on both axes with a total margin of 10 scale
 * units on each axis, then places panel1, 40 scale units high, 5 scale units from the top and
 * centred across the width.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_main{
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("tabstrip1").vw.setWidth((int)((width *1.0) - (scale *10.0)));
views.get("tabstrip1").vw.setHeight((int)((height *1.0) - (scale *10.0)));
views.get("tabstrip1").vw.setLeft((int)((width *0.5) - ((views.get("tabstrip1").vw.getWidth())/2)));
// Centring subtracts half the new height from the midpoint. For height 800 at scale 2 the height
// is 780 and the top is 400 - 390 = 10.
views.get("tabstrip1").vw.setTop((int)((height *0.5) - ((views.get("tabstrip1").vw.getHeight())/2)));
views.get("panel1").vw.setWidth((int)((width *1.0) - (20.0 * scale)));
views.get("panel1").vw.setHeight((int)((40.0 * scale)));
views.get("panel1").vw.setTop((int)((5.0 * scale)));
views.get("panel1").vw.setLeft((int)((width *0.5) - ((views.get("panel1").vw.getWidth())/2)));
}
}
