/*
 * After a uniform scaling pass, makes panel1 cover the whole screen, places scrollview1 and
 * labdeel below a top strip, and packs five equal views plus labras from left to right across that
 * strip. Each view in the row takes its left from the right edge of the view before it, and the
 * first one starts from labdeel's left. So labdeel must be placed before the row, and the row must
 * keep its order. Every top in the strip is measured from panel1's top, so panel1 is placed first.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lu_nsoos{
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setWidth((int)((1.0 * width)));
views.get("panel1").vw.setHeight((int)((1.0 * height)));
views.get("panel1").vw.setLeft((int)((0.5 * width) - ((views.get("panel1").vw.getWidth())/2)));
views.get("panel1").vw.setTop((int)((0.5 * height) - ((views.get("panel1").vw.getHeight())/2)));
views.get("scrollview1").vw.setWidth((int)((1.0 * width) - (10.0 * scale)));
views.get("scrollview1").vw.setHeight((int)((0.85 * height)));
views.get("scrollview1").vw.setTop((int)((50.0 * scale)));
views.get("scrollview1").vw.setLeft((int)((0.5 * width) - ((views.get("scrollview1").vw.getWidth())/2)));
views.get("labdeel").vw.setWidth((int)((1.0 * width) - (30.0 * scale)));
views.get("labdeel").vw.setHeight((int)((0.80 * height)));
views.get("labdeel").vw.setTop((int)((60.0 * scale)));
views.get("labdeel").vw.setLeft((int)((0.5 * width) - ((views.get("labdeel").vw.getWidth())/2)));
views.get("butshare").vw.setWidth((int)((0.12 * width)));
views.get("butshare").vw.setHeight((int)((0.080 * height)));
// panel1 was centred at full size, so its top works out to 0 and the row starts 2 scale units
// down.
views.get("butshare").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("butshare").vw.setLeft((int)((0.5 * width) - ((views.get("butshare").vw.getWidth())/2)));
// This replaces the centred left set on the line above. butshare starts 10 scale units left of
// labdeel's left edge: for width 400 at scale 1, labdeel's left is 200 - 185 = 15, so butshare's
// left is 5.
views.get("butshare").vw.setLeft((int)(((views.get("labdeel").vw.getLeft()) + (-10.0 * scale))));
views.get("butcopy").vw.setWidth((int)((0.12 * width)));
views.get("butcopy").vw.setHeight((int)((0.080 * height)));
views.get("butcopy").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("butcopy").vw.setLeft((int)((0.5 * width) - ((views.get("butcopy").vw.getWidth())/2)));
views.get("butcopy").vw.setLeft((int)(((views.get("butshare").vw.getLeft()) + (views.get("butshare").vw.getWidth()) + (3.0 * scale))));
views.get("butup").vw.setWidth((int)((0.12 * width)));
views.get("butup").vw.setHeight((int)((0.080 * height)));
views.get("butup").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("butup").vw.setLeft((int)((0.5 * width) - ((views.get("butup").vw.getWidth())/2)));
views.get("butup").vw.setLeft((int)(((views.get("butcopy").vw.getLeft()) + (views.get("butcopy").vw.getWidth()) + (3.0 * scale))));
views.get("butdwn").vw.setWidth((int)((0.12 * width)));
views.get("butdwn").vw.setHeight((int)((0.080 * height)));
views.get("butdwn").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("butdwn").vw.setLeft((int)((0.5 * width) - ((views.get("butdwn").vw.getWidth())/2)));
views.get("butdwn").vw.setLeft((int)(((views.get("butup").vw.getLeft()) + (views.get("butup").vw.getWidth()) + (3.0 * scale))));
views.get("butvap").vw.setWidth((int)((0.12 * width)));
views.get("butvap").vw.setHeight((int)((0.080 * height)));
views.get("butvap").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("butvap").vw.setLeft((int)((0.5 * width) - ((views.get("butvap").vw.getWidth())/2)));
views.get("butvap").vw.setLeft((int)(((views.get("butdwn").vw.getLeft()) + (views.get("butdwn").vw.getWidth()) + (3.0 * scale))));
views.get("labras").vw.setWidth((int)((0.33 * width)));
views.get("labras").vw.setHeight((int)((0.080 * height)));
views.get("labras").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("labras").vw.setLeft((int)((0.5 * width) - ((views.get("labras").vw.getWidth())/2)));
// labras follows butvap. With the lefts at 5, 56, 107, 158 and 209, labras starts at 209 + 48 + 3
// = 260 and, being 132 wide, ends at 392, inside a 400-wide screen.
views.get("labras").vw.setLeft((int)(((views.get("butvap").vw.getLeft()) + (views.get("butvap").vw.getWidth()) + (3.0 * scale))));
views.get("label1").vw.setWidth((int)((1.0 * width) - (30.0 * scale)));
views.get("label1").vw.setHeight((int)((2.0 * scale)));
// label1 is only 2 scale units high and sits just under the row, its top taken from butshare's
// bottom.
views.get("label1").vw.setTop((int)(((views.get("butshare").vw.getTop()) + (views.get("butshare").vw.getHeight()) + (2.0 * scale))));
views.get("label1").vw.setLeft((int)((0.5 * width) - ((views.get("label1").vw.getWidth())/2)));
views.get("panel2").vw.setWidth((int)((1.0 * width) - (10.0 * scale)));
views.get("panel2").vw.setHeight((int)((0.07 * height)));
// panel2 shares the row's top and spans almost the full width, so it covers the same strip as the
// views in the row.
views.get("panel2").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (2.0 * scale))));
views.get("panel2").vw.setLeft((int)((0.5 * width) - ((views.get("panel2").vw.getWidth())/2)));
}
}
