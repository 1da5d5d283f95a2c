/*
 * Supplies one constant float ratio through a static getter.
 */
package app.ads;

/**
 * 比例值持有器
 * 描述：返回固定的比例值
 */
public final class RatioHolder {
    
    public static float getRatio() {
        return 0.20571685F;
    }
}
