/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as width, x, height, for
 * example "2.0x3.0". isSameSize uses exact float equality, so values reached by different
 * arithmetic may not match.
 */
package anim.keyframe;

public class Size {

    private float width;
    private float height;

    public Size() {
        this(1, 1);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean isSameSize(float width, float height) {
        return this.width == width && this.height == height;
    }
}
