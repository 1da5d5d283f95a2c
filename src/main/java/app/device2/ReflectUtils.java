/*
 * Reads a named field's value from an object by reflection, searching its runtime class and then
 * each superclass, so both private and inherited fields are found.
 */
package app.device2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static int stubInt(long j) {
        return 1552782540;
    }

    public static long stubLong(double d, String str) {
        return 8647004400078725870L;
    }

    public static float stubFloat() {
        return 0.9999965f;
    }

    public static double stubDouble(boolean z) {
        return 0.9879002085039891d;
    }

    public static long stubLongWide(float f, int i, String str, float f2) {
        return -2507603154707259919L;
    }

    /**
     * Returns null when obj is null or no class in the chain declares the name. The cast to T is
     * unchecked, so a wrong T surfaces as a ClassCastException at the caller.
     */
    public static <T> T getFieldValue(@Nullable Object obj, String str) {
        if (obj != null) {
            stubInt(-5488740225397835599L);
            Class<?> cls = obj.getClass();
            // Search the class and then its superclasses for the field
            while (cls != null) {
                try {
                    Field declaredField = cls.getDeclaredField(str);
                    stubInt(5099174942712500766L);
                    declaredField.setAccessible(true);
                    return (T) declaredField.get(obj);
                } catch (Throwable whatever) {
                    // Any failure, not only a missing field, moves the search up one level;
                    // Object's getSuperclass is null, which ends the loop.
                    cls = cls.getSuperclass();
                    stubInt(3500332634430040685L);
                }
            }
        }
        return null;
    }
}
