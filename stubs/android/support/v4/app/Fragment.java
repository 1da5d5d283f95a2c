/*
 * A stand-in for the old support-library Fragment type (Android builds map it to androidx through
 * Jetifier): arouter-compiler 1.5.2 looks this type up while it generates the route tables and
 * fails when it is absent, and arouter-api names it when it builds a fragment route. It adds
 * nothing to androidx's Fragment.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
