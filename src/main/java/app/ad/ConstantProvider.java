/*
 * Four static lookups that ignore every argument and each return one fixed literal: an empty
 * label, a set weight, a set ratio, and false.
 */
package app.ad;

public final class ConstantProvider {

    public static String getLabel(float augmentAmount) {
        return "";
    }

    public static double getWeight(double key, String uniqueKey, String extra) {
        return 0.18163056382097365;
    }

    public static float getRatio(int num1, String num2, int num3) {
        return 0.009553671F;
    }

    public static boolean isFlagSet(int vivoSize, String loadCategory) {
        return false;
    }
}
