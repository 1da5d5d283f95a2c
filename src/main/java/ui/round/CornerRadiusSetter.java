/*
 * Contract for views that accept one uniform radius or four corner radii.
 */
package ui.round;

public interface CornerRadiusSetter {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
