/*
 * Holds shared constants: fourteen strings resolved through TextResources.getString when the class
 * is first initialized, and sixteen int values that the class itself never reads. Several ints
 * repeat a value: INT_2, INT_8 and INT_9 are all 1, INT_4 and INT_11 are both 0, and INT_13 and
 * INT_16 are both 6.
 */
package app.device2;

import text.TextResources;

public class AdConstants {

    /**
     * A method call makes these strings runtime values rather than compile-time constants, so the
     * first read of any STR field initializes the class and runs all fourteen getString calls
     * once.
     */
    public static final String STR_1 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_2 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_3 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_4 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_5 = TextResources.getString(new byte[]{}, new byte[]{});

    public static final String STR_6 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_7 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_8 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_9 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_10 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_11 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_12 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_13 = TextResources.getString(new byte[]{}, new byte[]{});
    public static final String STR_14 = TextResources.getString(new byte[]{}, new byte[]{});

    /**
     * These primitive literals are compile-time constants that javac copies into each class that
     * reads them, so changing a value means recompiling those classes as well.
     */
    public static final int INT_1 = 5;

    public static final int INT_2 = 1;

    public static final int INT_3 = 3;

    public static final int INT_4 = 0;

    public static final int INT_5 = 28;

    public static final int INT_6 = 2;

    public static final int INT_7 = 4;

    public static final int INT_8 = 1;

    public static final int INT_9 = 1;

    public static final int INT_10 = 22;

    public static final int INT_11 = 0;

    public static final int INT_12 = 7;

    public static final int INT_13 = 6;

    public static final int INT_14 = 8;

    public static final int INT_15 = 15;

    public static final int INT_16 = 6;
}
