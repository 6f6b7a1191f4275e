package norsaria.driver.mobileapp;

/**
 * Build-wide constants. APP_KEY identifies this app to the servers: it goes as header __ak on
 * every REST procedure and file call, and the server refuses calls without it.
 */
public final class ProjectDefine {
    public static final String APP_KEY = "drvapp-key-01";

    private ProjectDefine() {
    }
}
