package app.core.ads.debug.view.model;

/**
 * One row of the debug info screen: the value text shown on the right of an InfoRowView.
 */
public class InfoItem {
    private String rightText;

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
