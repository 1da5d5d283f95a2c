package report;

/**
 * Told what a pop-up window ended with: CheckinPopActivity records it with the pop-up's source and
 * PopWindowHelper hands it the data of the button that closed the window.
 */
public interface ReportClient {

    void onReport(String data);
}
