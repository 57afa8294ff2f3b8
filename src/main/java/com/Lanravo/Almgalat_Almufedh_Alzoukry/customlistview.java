/*
 * Builds the list one label per row, each at a fixed height below the one before. _initialize must
 * run before _designercreateview and _addtextitem, because both use the scroll view that it
 * creates. Rows live only in the scroll view's inner panel, so _clear empties that panel and
 * resets its height.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import anywheresoftware.b4a.BA;

// A designer custom view: a vertical scrolling list of text rows in its base panel. A click on row i
// raises <eventname>_itemclick(i, value) on the subs of the module that loads it.
public class customlistview {
public BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public String _eventname = "";
/**
 * Pixel height of every row, set in _initialize. For example, at density 2.0 the 50 dip gives 100
 * px.
 */
public int _itemheight = 0;

public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_eventname = _veventname;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(ba,"sv");
_itemheight = (int) (50*anywheresoftware.b4a.keywords.Common.Density);
return "";
}
public String  _designercreateview(Object _base) throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mbase.setObject((android.view.ViewGroup)(_base));
// The list fills its base panel, whatever size the designer script gives it.
_mbase.AddView(_sv.getObject(),0,0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
public String  _clear() throws Exception{
// The panel height is set back to zero as well, so the next _addtextitem starts again at index 0
// and top 0.
_sv.getPanel().getObject().removeAllViews();
_sv.getPanel().setHeight(0);
return "";
}
public String  _addtextitem(Object _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// The row index is the current child count, so every child of the panel must be a row added here
// for indexes to match positions.
final int _index = _sv.getPanel().getSize();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.getObject().setGravity(android.view.Gravity.CENTER_VERTICAL);
// The listener keeps the index and value that the row had when it was added.
_lbl.getObject().setOnClickListener(v -> ba.raiseEvent(this,_eventname+"_itemclick",_index,_value));
_sv.getPanel().AddView(_lbl.getObject(),0,_index*_itemheight,android.view.ViewGroup.LayoutParams.MATCH_PARENT,_itemheight);
// The panel grows to fit the new row. For example, index 2 with 100 px rows sits at top 200 and
// makes the panel 300 px tall.
_sv.getPanel().setHeight((_index+1)*_itemheight);
return "";
}
}
