/*
 * Runs a reading app from a bundled SQLite database. It copies the database from assets to
 * internal storage and opens it into one shared SQL handle. It fills a tab strip with an index
 * list, a favourites list, an article page and an about page. Android lifecycle callbacks are
 * forwarded as named events through BA objects: onCreate builds a process-wide BA and waits for
 * the first layout pass, then afterFirstLayout creates the activity BA, runs the globals
 * initialisers and raises activity_create and activity_resume. Static view handlers query the
 * Nsoos and sett tables through the single cursor _cmd, and each favourite is a Vap flag of 0 or 1
 * on its row.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static handler below reaches its views through it, so those handlers need it to be
	 * non-null.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width, which stops a second run of
	 * afterFirstLayout for the same layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for every
	 * later instance; it is passed to that event as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Keeps initializeProcessGlobals to a single run of the _process_globals calls per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives any one instance; onCreate builds it only when it is still null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Filled on the first key press so the subExists lookup runs only once; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * The shared database handle and the shared cursor below are used by every handler. Each
     * reader points _cmd at a new query, reads it and closes it before calling anything else that
     * reuses it.
     */
    public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cmd = null;
public static String _mark = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _labdeel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
public customlistview _clv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labras = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butdwn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butup = null;
public customlistview _clvvap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butvap = null;
public anywheresoftware.b4a.objects.PanelWrapper _panvap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lver = null;
public anywheresoftware.b4a.objects.EditTextWrapper _esearch = null;
public com.Lanravo.Almgalat_Almufedh_Alzoukry.starter _starter = null;
public com.Lanravo.Almgalat_Almufedh_Alzoukry.d1 _d1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and records the display density
		// for scaling. Later creations finish the earlier instance instead, unless it is this one
		// or has already been collected.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.Lanravo.Almgalat_Almufedh_Alzoukry", "com.Lanravo.Almgalat_Almufedh_Alzoukry.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this order cannot be swapped.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the activity BA of any earlier instance; afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first poll is posted, 5 ms later, only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
 /**
  * Polls every 5 ms until the root layout has a width. It then copies the measured size into the
  * layout params and runs afterFirstLayout. It stops quietly if the setup already ran or if the
  * activity was paused and mostCurrent cleared.
  */
 static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Writing the measured pixel size into the params keeps the root at that size from here
		// on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * The order of steps matters. The activity BA is built and published, view ids restart at 0, the
 * activity wrapper is made, and then the process globals and the per-instance globals are
 * allocated. Only after that is activity_create raised, since _activity_create uses those
 * wrappers.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.Lanravo.Almgalat_Almufedh_Alzoukry", "com.Lanravo.Almgalat_Almufedh_Alzoukry.main");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised on the first creation only, then CREATE is raised and the
    // activity wrapper is rebuilt.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.Lanravo.Almgalat_Almufedh_Alzoukry.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can end with another instance current or with this one paused; in that
		// case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and above, so the menu is
        // rebuilt from the items that addMenuItem collected.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; onCreateOptionsMenu turns its items into real menu
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; onOptionsItemSelected then raises that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items it returns false, and Android then shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named "MnuAbout" raises
			// "mnuabout_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; every other item goes to its own click listener or to
    // the default.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, which avoids an empty dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
     * on the back key finishes the activity, and any other false result returns false so Android's
     * default handling runs.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
    	public boolean runDirectly(int keyCode) {
    	    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
    	}
    	
    }
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, back is consumed at once and the event runs later through the handler.
			// Its result can then only finish the activity, not hand the key back to Android.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Keys other than back are dispatched synchronously, so a false result falls
				// through to super.onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		// The sub lookup is cached as it is for key presses; a null or true result consumes the
		// key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
		 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the first layout has not finished yet (_activity is still null) or
        // when another instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the activity is being closed, false for a pause
        // such as switching apps.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops WaitForLayout and any pending ResumeMessage from acting on
        // this instance.
        mostCurrent = null;
        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new java.lang.ref.WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
       	    // The resume event is posted rather than raised here; ResumeMessage checks again that
       	    // this instance is still current when it runs.
       	    ResumeMessage rm = new ResumeMessage(mostCurrent);
       		BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. It does nothing if the
     * instance is no longer current, for example after a pause between posting and running.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to BA first, which forwards them to whatever requested them; the hook then
		// receives only the codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event with its name and a granted flag, and grantResults
            // is indexed in step with permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * True when either this activity or d1 has a current instance, that is, when one of them is
 * resumed and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (d1.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    
    // The flag is set before the calls, so a failing initialiser is not retried; its exception is
    // rethrown unchecked.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
d1._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _activity_create(boolean _firsttime) throws Exception{
// The four pages are loaded in order, so positions are 0 about, 1 favourites, 2 article and 3
// index, and ScrollTo(3) opens on the index.
mostCurrent._activity.LoadLayout("Lu_Main",mostCurrent.activityBA);
mostCurrent._tabstrip1.LoadLayout("Lu_about",BA.ObjectToCharSequence(" حول التطبيق"));
mostCurrent._tabstrip1.LoadLayout("Lu_vap",BA.ObjectToCharSequence("المفضلة"));
mostCurrent._tabstrip1.LoadLayout("Lu_nsoos",BA.ObjectToCharSequence("نص الكتاب"));
mostCurrent._tabstrip1.LoadLayout("Lu_fhrs",BA.ObjectToCharSequence("الفهرس"));
mostCurrent._tabstrip1.ScrollTo(3,anywheresoftware.b4a.keywords.Common.True);
// _up opens the database and may refresh it, so it must come before any query below.
_up();
_fhrsdb();
_vapdb();
mostCurrent._lver.setText(BA.ObjectToCharSequence("اصدار التطبيق"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent.__c.Application.getVersionName()));
mostCurrent._labdeel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("deel.otf"));
// The text starts at the size stored in sett.
_font_size();
// _nsoosstart calls _settext, which measures the text at the size _font_size has just set, so the
// two calls keep this order.
_nsoosstart();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _babout_click() throws Exception{
// Reads Trjm from sett row 1 and shows it in an asynchronous message box; setPosition(0) needs
// that row to exist.
_cmd.setObject(_sql1.ExecQuery("SELECT Trjm FROM sett where id = 1"));
_cmd.setPosition(0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_cmd.GetString("Trjm")),BA.ObjectToCharSequence(""),processBA);
_cmd.Close();
return "";
}
public static String  _bbrmjna_click() throws Exception{
// Opens a fixed store page in the browser through StartActivity.
Phone.PhoneIntents _ph = null;
_ph = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ph.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
return "";
}
public static String  _betslbna_click() throws Exception{
// Builds an email intent to a fixed address with an empty subject and body and starts it.
anywheresoftware.b4a.phone.Phone.Email _e = null;
_e = new anywheresoftware.b4a.phone.Phone.Email();
_e.To.Add("developer@mail.example");
_e.Subject = "";
_e.Body = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_e.GetIntent());
return "";
}
public static String  _bsearch_click() throws Exception{
int _x = 0;
// Clearing first makes the results replace the index list. The text is wrapped as "%text%", so
// "abc" matches any Ns4 that contains abc, and an empty box matches every row.
mostCurrent._clv1._clear();
// the search text is passed as a bound parameter
_cmd.setObject(_sql1.ExecQuery2("select * from Nsoos where Ns4 like ?",new String[]{"%"+mostCurrent._esearch.getText()+"%"}));
{
final int step6 = 1;
// The step is fixed at 1, so x runs from 0 to rowCount-1. With no rows the limit is -1 and nothing
// is added. Each row adds Ns4 as the title and id as the value later passed to _clv1_itemclick.
final int limit6 = _cmd.getRowCount()-1;
_x = 0;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = _x + step6) {
_cmd.setPosition(_x);
mostCurrent._clv1._addtextitem(_cmd.GetString("Ns4"),_cmd.GetInt("id"));
 }
};
_cmd.Close();
return "";
}
public static String  _bupdate_click() throws Exception{
String _app = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_app = "";
// The store link is built from the package name at run time and appended to fixed share text.
_app = "https://play.google.com/store/apps/details?id="+mostCurrent.__c.Application.getPackageName();
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_SEND,"");
_intent1.PutExtra("android.intent.extra.TEXT"," تطبيق المقالات المفيدة في التوحيد والفقة والأخلاق والعقيدة\n"+"اخترته لك يمكنك تحميله من متجر قوقل بالضغط على الرابط في الأسفل\n"+_app);
_intent1.SetType("text/plain");
// Wrapping the intent in a chooser makes Android show the app picker with the given title.
_intent1.WrapAsIntentChooser("مشاركة التطبيق مع");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
return "";
}
public static String  _butcopy_click() throws Exception{
b4a.util.BClipboard _c = null;
_c = new b4a.util.BClipboard();
// The clipboard is cleared and then set to the article text, two line breaks, a fixed caption and
// the store link.
_c.clrText(mostCurrent.activityBA);
_c.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._labdeel.getText())+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+" تطبيق المقالات المفيدة في التوحيد والفقة والأخلاق والعقيدة للشيخ سالم الكاتب"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"https://play.google.com/store/apps/details?id="+
mostCurrent.__c.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم النسخ الى الحافظة"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _butdwn_click() throws Exception{
// Each press changes the size by 5. _settext then re-measures the label so the scroll panel fits
// its new height; the new size is not written to sett.
mostCurrent._labdeel.setTextSize(mostCurrent._labdeel.getTextSize()-5);
_settext();
return "";
}
public static String  _butshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_SEND,"");
// Shares the same text that the copy button puts on the clipboard, through a chooser.
_intent1.PutExtra("android.intent.extra.TEXT",mostCurrent._labdeel.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+" تطبيق المقالات المفيدة في التوحيد والفقة والأخلاق والعقيدة للشيخ سالم الكاتب"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"https://play.google.com/store/apps/details?id="+
mostCurrent.__c.Application.getPackageName());
_intent1.SetType("text/plain");
_intent1.WrapAsIntentChooser("مشاركة المقال مع...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
return "";
}
public static String  _butup_click() throws Exception{
mostCurrent._labdeel.setTextSize(mostCurrent._labdeel.getTextSize()+5);
_settext();
return "";
}
public static String  _butvap_click() throws Exception{
// Toggles favourites by title. It reads the Vap flag of the row whose Ns2 equals the shown title
// and writes the opposite value. Because the UPDATE filters on Ns2, every row with that title
// changes together.
_cmd.setObject(_sql1.ExecQuery2("SELECT Vap FROM Nsoos where Ns2 =?",new String[]{mostCurrent._labras.getText()}));
_cmd.setPosition(0);
if (_cmd.GetInt("Vap")==1) { 
_sql1.ExecNonQuery2("UPDATE Nsoos set Vap = 0  where Ns2 =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._labras.getText()}));
mostCurrent._butvap.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf006)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الغاء العنصر من المفضلة"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_sql1.ExecNonQuery2("UPDATE Nsoos set Vap = 1  where Ns2 =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._labras.getText()}));
mostCurrent._butvap.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf005)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت اضافة العنصر إلى  المفضلة"),anywheresoftware.b4a.keywords.Common.True);
 };
// The cursor is closed before _vapdb reuses it to rebuild the favourites list with the new flag.
_cmd.Close();
_vapdb();
return "";
}
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
// The value is the row id stored by _fhrsdb or _bsearch_click. The page switches to the article
// tab (2) and builds the text as Ns1 between {r} markers, a line break, Ns2 between {b} markers, a
// blank line, then Ns3.
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rich = null;
String _ras = "";
String _b = "";
String _matn = "";
mostCurrent._tabstrip1.ScrollTo(2,anywheresoftware.b4a.keywords.Common.True);
_rich = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_cmd.setObject(_sql1.ExecQuery("SELECT * FROM Nsoos where id = "+BA.ObjectToString(_value)));
_cmd.setPosition(0);
_ras = "{r}"+_cmd.GetString("Ns1")+"{r}";
_b = "{b}"+_cmd.GetString("Ns2")+"{b}";
_matn = _cmd.GetString("Ns3");
_rich.Initialize(BA.ObjectToCharSequence(_ras+anywheresoftware.b4a.keywords.Common.CRLF+_b+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_matn));
// Color2 colours the text between each pair of the given marker; the later markers apply only to
// spans tagged inside the Ns3 body.
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{r}");
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{b}");
_rich.Color2(0xff1102bd,"{H}");
_rich.Color2(0xff01c000,"{HG}");
_rich.Color2(0xffa90a00,"{A}");
_rich.Color2(0xff6c0072,"{AG}");
mostCurrent._labdeel.setText(BA.ObjectToCharSequence(_rich.getObject()));
// _labras keeps the plain title, which _vap and _butvap_click use as the lookup key for the Vap
// flag.
mostCurrent._labras.setText(BA.ObjectToCharSequence(_cmd.GetString("Ns2")));
_cmd.Close();
// All three calls come after the cursor is closed, since each of them runs its own query or layout
// on shared state.
_settext();
_vapdb();
_vap();
return "";
}
/**
 * Same display steps as _clv1_itemclick but opened from the favourites list; it leaves that list
 * unchanged and only refreshes the favourite button.
 */
public static String  _clvvap_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rich = null;
String _ras = "";
String _b = "";
String _matn = "";
mostCurrent._tabstrip1.ScrollTo(2,anywheresoftware.b4a.keywords.Common.True);
_rich = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_cmd.setObject(_sql1.ExecQuery("SELECT * FROM Nsoos where id = "+BA.ObjectToString(_value)));
_cmd.setPosition(0);
_ras = "{r}"+_cmd.GetString("Ns1")+"{r}";
_b = "{b}"+_cmd.GetString("Ns2")+"{b}";
_matn = _cmd.GetString("Ns3");
_rich.Initialize(BA.ObjectToCharSequence(_ras+anywheresoftware.b4a.keywords.Common.CRLF+_b+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_matn));
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{r}");
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{b}");
_rich.Color2(0xff1102bd,"{H}");
_rich.Color2(0xff01c000,"{HG}");
_rich.Color2(0xffa90a00,"{A}");
_rich.Color2(0xff6c0072,"{AG}");
mostCurrent._labdeel.setText(BA.ObjectToCharSequence(_rich.getObject()));
mostCurrent._labras.setText(BA.ObjectToCharSequence(_cmd.GetString("Ns2")));
_cmd.Close();
_settext();
_vap();
return "";
}
public static String  _database() throws Exception{
// The asset copy happens only when no internal file exists yet, so a copy already on the device is
// kept until _up replaces it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Almgalat_Almufedh.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Almgalat_Almufedh.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Almgalat_Almufedh.db");
 };
// The database is opened once, with the create flag off, and the open handle is reused afterwards.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Almgalat_Almufedh.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _fhrsdb() throws Exception{
int _x = 0;
// Rebuilds the index from every Nsoos row, with Ns4 as the title and id as the value; no rows
// leaves the list empty.
mostCurrent._clv1._clear();
_cmd.setObject(_sql1.ExecQuery("select * from Nsoos"));
{
final int step2 = 1;
final int limit2 = _cmd.getRowCount()-1;
_x = 0;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = _x + step2) {
_cmd.setPosition(_x);
mostCurrent._clv1._addtextitem(_cmd.GetString("Ns4"),_cmd.GetInt("id"));
 }
};
_cmd.Close();
return "";
}
public static String  _font_size() throws Exception{
int _n = 0;
// Reads the stored text size from sett row 1; with that row missing, setPosition(0) has nothing to
// read.
_cmd.setObject(_sql1.ExecQuery("SELECT Font_Size from sett where id =1"));
_cmd.setPosition(0);
_n = _cmd.GetInt("Font_Size");
_cmd.Close();
mostCurrent._labdeel.setTextSize(_n);
return "";
}
// Collects the TextViews that hold the tab titles of the strip.
public static anywheresoftware.b4a.objects.collections.List  _getalltablabels(anywheresoftware.b4a.objects.TabStripViewPager _tabstrip) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _pw = null;
anywheresoftware.b4a.objects.collections.List _vws = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _cnt = 0;
int _i = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Reflection reaches the strip's internal tabStrip and then its tabsContainer, whose children are
// the tab views in tab order.
_jo.setObject(_tabstrip);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _jo.GetField("tabStrip");
_pw = new anywheresoftware.b4a.objects.PanelWrapper();
_pw.setObject((android.view.ViewGroup)(_r.GetField("tabsContainer")));
_vws = new anywheresoftware.b4a.objects.collections.List();
_vws.Initialize();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cnt = _pw.getSize();
// Only TextView children are kept, so the list index matches the page position. _v is reused on
// each pass, but the underlying view is what gets added.
for (_i = 0; _i < _cnt; _i++) {
_v.setObject(_pw.Get(_i));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_vws.Add(_v.getObject());
 };
 }
return _vws;
}
public static String  _globals() throws Exception{
// Runs from initializeGlobals for each new instance, so every instance starts with fresh view
// wrappers before its layouts load.
mostCurrent._labdeel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._tabstrip1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._clv1 = new customlistview();
mostCurrent._labras = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdwn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clvvap = new customlistview();
mostCurrent._butvap = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panvap = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lver = new anywheresoftware.b4a.objects.LabelWrapper();
_mark = "";
mostCurrent._esearch = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _lwebsite_click() throws Exception{
Phone.PhoneIntents _ph = null;
_ph = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ph.OpenBrowser("https://developer.example"));
return "";
}
public static String  _nsoosstart() throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rich = null;
String _ras = "";
String _b = "";
String _matn = "";
_rich = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Shows row id 1 at start-up, laid out the same way as an article opened from a list; that row
// must exist.
_cmd.setObject(_sql1.ExecQuery("SELECT * FROM Nsoos where id = 1"));
_cmd.setPosition(0);
_ras = "{r}"+_cmd.GetString("Ns1")+"{r}";
_b = "{b}"+_cmd.GetString("Ns2")+"{b}";
_matn = _cmd.GetString("Ns3");
_rich.Initialize(BA.ObjectToCharSequence(_ras+anywheresoftware.b4a.keywords.Common.CRLF+_b+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_matn));
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{r}");
_rich.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{b}");
_rich.Color2(0xff1102bd,"{H}");
_rich.Color2(0xff01c000,"{HG}");
_rich.Color2(0xffa90a00,"{A}");
_rich.Color2(0xff6c0072,"{AG}");
mostCurrent._labdeel.setText(BA.ObjectToCharSequence(_rich.getObject()));
mostCurrent._labras.setText(BA.ObjectToCharSequence(_cmd.GetString("Ns2")));
_cmd.Close();
_settext();
_vap();
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process through initializeProcessGlobals and shared by every instance and
// handler.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cmd = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _settext() throws Exception{
int _h = 0;
mostCurrent._labdeel.RemoveView();
// The label is removed and re-added at the panel's top-left, 92 percent of the screen wide, with
// wrapped height, so each call starts from a clean position.
mostCurrent._scrollview1.getPanel().AddView(mostCurrent._labdeel.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(92,mostCurrent.activityBA),android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// The panel height is set to the measured height of the label text, so the scroll range follows
// the text size and length.
_h = mostCurrent._strutil.MeasureMultilineTextHeight(mostCurrent._labdeel.getObject(),BA.ObjectToCharSequence(mostCurrent._labdeel.getText()));
mostCurrent._scrollview1.getPanel().setHeight(_h);
// If the panel width differs from the scroll view's and is not MATCH_PARENT (-1), it is matched.
// Otherwise it is set one pixel narrower: for a 1000 px scroll view, 1000 becomes 999, and the
// next call sets it back to 1000.
if (mostCurrent._scrollview1.getPanel().getWidth()!=mostCurrent._scrollview1.getWidth() && mostCurrent._scrollview1.getPanel().getWidth()!=android.view.ViewGroup.LayoutParams.MATCH_PARENT) { 
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._scrollview1.getWidth());
 }else {
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._scrollview1.getWidth()-1);
 };
// Returns the view to the top; FullScroll(False) scrolls up, not to the bottom.
mostCurrent._scrollview1.setScrollPosition(0);
mostCurrent._scrollview1.Invalidate();
mostCurrent._scrollview1.FullScroll(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tabstrip1_pageselected(int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList _labels = null;
int _labelcount = 0;
int _x = 0;
switch (_position) {
// Only the favourites page (1) checks for content; the query counts the rows with Vap=1.
case 1: {
_cmd.setObject(_sql1.ExecQuery("select * from Nsoos where Vap=1"));
{
final int step6 = 1;
final int limit6 = _cmd.getRowCount()-1;
_x = 0;
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = _x + step6) {
_cmd.setPosition(_x);
 }
};
// With no favourite rows, a short toast reports an empty list.
if (_cmd.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد مواضيع في قائمة المفضلة"),anywheresoftware.b4a.keywords.Common.False);};
_cmd.Close();
 break; }
default: {
 break; }
}
;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Tab labels come back in page order, so label i belongs to page i; for example, selecting page 2
// turns the third label blue and the rest black.
_labels = _getalltablabels(mostCurrent._tabstrip1);
_labelcount = _labels.getSize();
for (int i = 0; i < _labelcount; i++) {
_l.setObject((android.widget.TextView)(_labels.Get(i)));
// the label of the selected page is highlighted
if (i==_position) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else {
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }
;
return "";
}
public static String  _up() throws Exception{
// Opens the database and then compares UP in sett row 1 with the app's version code.
_database();
_cmd.setObject(_sql1.ExecQuery("SELECT UP FROM sett where id = 1"));
_cmd.setPosition(0);
// When the stored UP is below the version code (for example 3 against 4), the handle is closed and
// the internal file is overwritten from assets. The Vap flags and sett values in the old copy are
// replaced by those in the bundled file.
if (_cmd.GetInt("UP")<mostCurrent.__c.Application.getVersionCode()) { 
_sql1.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Almgalat_Almufedh.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Almgalat_Almufedh.db");
_database();
 };
_cmd.Close();
return "";
}
public static String  _vap() throws Exception{
// Shows one glyph when the shown title's Vap is 1 and another glyph otherwise.
_cmd.setObject(_sql1.ExecQuery2("SELECT Vap FROM Nsoos where Ns2 =?",new String[]{mostCurrent._labras.getText()}));
_cmd.setPosition(0);
if (_cmd.GetInt("Vap")==1) { 
mostCurrent._butvap.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf005)));
 }else {
mostCurrent._butvap.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf006)));
 };
_cmd.Close();
return "";
}
public static String  _vapdb() throws Exception{
int _x = 0;
// Clears and refills the favourites list with the rows whose Vap is 1, using Ns4 as the title and
// id as the value passed to _clvvap_itemclick.
mostCurrent._clvvap._clear();
_cmd.setObject(_sql1.ExecQuery("select * from Nsoos where Vap=1"));
{
final int step2 = 1;
final int limit2 = _cmd.getRowCount()-1;
_x = 0;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = _x + step2) {
_cmd.setPosition(_x);
mostCurrent._clvvap._addtextitem(_cmd.GetString("Ns4"),_cmd.GetInt("id"));
 }
};
_cmd.Close();
return "";
}
}
