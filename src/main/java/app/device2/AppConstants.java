package app.device2;

/**
 * Base addresses of the app's H5 pages and login service: the release one (DEFAULT_VALUE,
 * HOME_URL) and the test one (ALT_VALUE, TEST_HOME_URL), and the base path of the H5 popups.
 * The addresses are not known (they are hidden like the app's other strings), so they are blank.
 */
public class AppConstants {

    public static final String DEFAULT_VALUE = "";

    public static final String ALT_VALUE = "";

    public static final String HOME_URL = "";

    public static final String TEST_HOME_URL = "";

    public static final String basePath = "";
}
