package abtest;

/**
 * AB-test ids of this build. -1: no test, the app keeps its default tabs and mission config.
 */
public final class AbTestConfig {

    public static Integer tab = -1;

    public static Integer missionType = -1;

    private AbTestConfig() {
    }
}
