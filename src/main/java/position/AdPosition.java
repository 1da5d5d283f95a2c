package position;

/**
 * Where an ad was placed, sent to the page's registered function as
 * x, y, width, scale, index, label, duration, ratio.
 */
public class AdPosition {

    private final int x;
    private final int y;
    private final int width;
    private final float scale;
    private final int index;
    private final String label;
    private final int duration;
    private final float ratio;

    public AdPosition(int x, int y, int width, float scale, int index, String label, int duration, float ratio) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.scale = scale;
        this.index = index;
        this.label = label;
        this.duration = duration;
        this.ratio = ratio;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public float getScale() {
        return scale;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public int getDuration() {
        return duration;
    }

    public float getRatio() {
        return ratio;
    }
}
