// Stand-in for the Reflection library: reads a field of Target, private ones too.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

public class Reflection {
    public Object Target;

    public Object GetField(String field) throws Exception {
        Field f = Target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(Target);
    }
}
