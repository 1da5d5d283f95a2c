/*
 * A stand-in for the old support-library ActivityCompat: arouter-api 1.5.2 calls it when it opens a
 * page (Android builds rewrite that call to androidx through Jetifier). It adds nothing: the
 * static methods called (startActivity, startActivityForResult) are androidx's, inherited.
 */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
