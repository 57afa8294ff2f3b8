/*
 * Sets the size and place of each view in the given map from the screen's width, height and scale,
 * stacking the views from the top down and centring each on a fixed fraction of the width. Most
 * tops are read back from a view placed earlier, so the statements must keep their order; a view
 * moved above the one it reads from would see that view's position from before this pass. Every
 * key looked up must be in the map, since LinkedHashMap.get returns null for a missing key and the
 * following field access then throws.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_about{
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
// The explicit sizes and positions below run after scaleAll, so each one overrides whatever that
// pass set for that view.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setHeight((int)((0.080 * height)));
// Sizes are fractions of the passed width and height, truncated by the int cast. For width 400 at
// scale 1 this width is 400 - 20 = 380, and the left below becomes 200 - 190 = 10.
views.get("label1").vw.setWidth((int)((1.0 * width) - (20.0 * scale)));
views.get("label1").vw.setTop((int)((10.0 * scale)));
views.get("label1").vw.setLeft((int)((0.5 * width) - ((views.get("label1").vw.getWidth())/2)));
views.get("panel1").vw.setHeight((int)((0.450 * height)));
views.get("panel1").vw.setWidth((int)((0.90 * width) - (20.0 * scale)));
views.get("panel1").vw.setTop((int)(((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()) + (0 * scale))));
views.get("panel1").vw.setLeft((int)((0.5 * width) - ((views.get("panel1").vw.getWidth())/2)));
views.get("lver").vw.setHeight((int)((0.10 * height)));
views.get("lver").vw.setWidth((int)((0.30 * width)));
views.get("lver").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + (15.0 * scale))));
views.get("lver").vw.setLeft((int)((0.20 * width) - ((views.get("lver").vw.getWidth())/2)));
views.get("bbrmjna").vw.setHeight((int)((0.16 * height)));
views.get("bbrmjna").vw.setWidth((int)((0.30 * width)));
// bbrmjna takes the same top as lver, so both sit in one row under panel1, centred at 0.20 and
// 0.50 of the width.
views.get("bbrmjna").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + (15.0 * scale))));
views.get("bbrmjna").vw.setLeft((int)((0.50 * width) - ((views.get("bbrmjna").vw.getWidth())/2)));
views.get("betslbna").vw.setHeight((int)((0.16 * height)));
views.get("betslbna").vw.setWidth((int)((0.30 * width)));
views.get("betslbna").vw.setTop((int)(((views.get("bbrmjna").vw.getTop()) + (views.get("bbrmjna").vw.getHeight()) + (10.0 * scale))));
views.get("betslbna").vw.setLeft((int)((0.50 * width) - ((views.get("betslbna").vw.getWidth())/2)));
views.get("babout").vw.setHeight((int)((0.10 * height)));
views.get("babout").vw.setWidth((int)((0.30 * width)));
// babout and bupdate both hang from bbrmjna's bottom with a negative offset of 20 scale units, so
// they start above that edge. Centred at 0.20 and 0.80 of the width, they sit either side of
// betslbna's column.
views.get("babout").vw.setTop((int)(((views.get("bbrmjna").vw.getTop()) + (views.get("bbrmjna").vw.getHeight()) + (-20.0 * scale))));
views.get("babout").vw.setLeft((int)((0.20 * width) - ((views.get("babout").vw.getWidth())/2)));
views.get("bupdate").vw.setHeight((int)((0.10 * height)));
views.get("bupdate").vw.setWidth((int)((0.30 * width)));
views.get("bupdate").vw.setTop((int)(((views.get("bbrmjna").vw.getTop()) + (views.get("bbrmjna").vw.getHeight()) + (-20.0 * scale))));
views.get("bupdate").vw.setLeft((int)((0.80 * width) - ((views.get("bupdate").vw.getWidth())/2)));
views.get("lwebsite").vw.setHeight((int)((0.060 * height)));
views.get("lwebsite").vw.setWidth((int)((0.85 * width) - (20.0 * scale)));
views.get("lwebsite").vw.setTop((int)(((views.get("betslbna").vw.getTop()) + (views.get("betslbna").vw.getHeight()) + (10.0 * scale))));
views.get("lwebsite").vw.setLeft((int)((0.50 * width) - ((views.get("lwebsite").vw.getWidth())/2)));
views.get("label2").vw.setHeight((int)((0 * scale)));
views.get("label2").vw.setWidth((int)((0.85 * width) - (20.0 * scale)));
// label2 has zero height and closes the chain, taking its top from lwebsite's bottom.
views.get("label2").vw.setTop((int)(((views.get("lwebsite").vw.getTop()) + (views.get("lwebsite").vw.getHeight()) + (0 * scale))));
views.get("label2").vw.setLeft((int)((0.50 * width) - ((views.get("label2").vw.getWidth())/2)));
}
}
