/*
 * Its process-globals sub does nothing but return an empty string.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

// The starter module: main only runs its process globals, and it declares none.
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
