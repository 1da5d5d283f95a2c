/*
 * Reads a contact code before setting its layout; getContactCode and the quantity, distance and
 * fee helpers return fixed numbers, and clearContacts returns at once, so no contact data is read
 * or removed.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wmdxqu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long code = getContactCode();

        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_wmdxqu5);
    }

    public static int computeQuantity(double extra, long offset, int count) {
        return 1203941902;
    }

    public static void clearContacts() {
        return;
    }

    public static int computeDistance(long base, long extra) {
        return -343602827;
    }

    public static long computeFee(boolean active, double weight, String message) {
        return -1549166780075139913L;
    }

    public static long getContactCode() {
        return 1761698026686464665L;
    }
}
