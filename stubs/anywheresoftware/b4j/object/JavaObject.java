// Stand-in for the JavaObject library: wraps an object and reads its fields, private ones too.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;

public class JavaObject {
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    public Object GetField(String field) throws Exception {
        Field f = object.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(object);
    }
}
