/*
 * After a uniform scaling pass, centres two views on the screen. panvap fills it exactly, and
 * clvvap is full height but 5 scale units narrower, so its left works out to half that margin.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_vap{
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panvap").vw.setWidth((int)((width *1.0)));
views.get("panvap").vw.setHeight((int)((height *1.0)));
views.get("panvap").vw.setLeft((int)((width *0.5) - ((views.get("panvap").vw.getWidth())/2)));
views.get("panvap").vw.setTop((int)((height *0.5) - ((views.get("panvap").vw.getHeight())/2)));
views.get("clvvap").vw.setWidth((int)((width *1.0) - (scale * 5.0)));
views.get("clvvap").vw.setHeight((int)((height *1.0)));
// For width 400 at scale 2, clvvap is 390 wide and its left is 200 - 195 = 5.
views.get("clvvap").vw.setLeft((int)((width *0.5) - ((views.get("clvvap").vw.getWidth())/2)));
views.get("clvvap").vw.setTop((int)((height *0.5) - ((views.get("clvvap").vw.getHeight())/2)));
}
}
