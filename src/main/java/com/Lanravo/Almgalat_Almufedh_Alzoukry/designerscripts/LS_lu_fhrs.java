/*
 * Places three views in a strip across the top of the screen and one tall view below them, after a
 * uniform scaling pass that the explicit sizes then override. esearch and lsearch get identical
 * bounds centred at 0.57 of the width, so they lie exactly over each other, while bsearch takes a
 * narrow strip at the left. clv1's top is read from esearch's bottom, so esearch must be placed
 * first.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_fhrs{
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("esearch").vw.setWidth((int)((0.85 * width) - (10.0 * scale)));
views.get("esearch").vw.setHeight((int)((0.070 * height)));
views.get("esearch").vw.setLeft((int)((0.570 * width) - ((views.get("esearch").vw.getWidth())/2)));
views.get("esearch").vw.setTop((int)((0 * scale)));
views.get("lsearch").vw.setWidth((int)((0.85 * width) - (10.0 * scale)));
views.get("lsearch").vw.setHeight((int)((0.070 * height)));
views.get("lsearch").vw.setLeft((int)((0.570 * width) - ((views.get("lsearch").vw.getWidth())/2)));
views.get("lsearch").vw.setTop((int)((0 * scale)));
views.get("bsearch").vw.setWidth((int)((0.150 * width) - (10.0 * scale)));
views.get("bsearch").vw.setHeight((int)((0.070 * height)));
// For width 400 at scale 1, bsearch is 60 - 10 = 50 wide and its left is 32 - 25 = 7.
views.get("bsearch").vw.setLeft((int)((0.080 * width) - ((views.get("bsearch").vw.getWidth())/2)));
views.get("bsearch").vw.setTop((int)((0 * scale)));
views.get("clv1").vw.setWidth((int)((1.0 * width) - (5.0 * scale)));
views.get("clv1").vw.setHeight((int)((0.920 * height)));
views.get("clv1").vw.setTop((int)(((views.get("esearch").vw.getTop()) + (views.get("esearch").vw.getHeight()) + (0 * scale))));
views.get("clv1").vw.setLeft((int)((0.50 * width) - ((views.get("clv1").vw.getWidth())/2)));
}
}
