/*
 * Holds a static slot for the current d1 instance and a process-globals sub that does nothing.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

// The d1 module: main only reads mostCurrent and runs its process globals, and it declares none.
public class d1 {
public static d1 mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
