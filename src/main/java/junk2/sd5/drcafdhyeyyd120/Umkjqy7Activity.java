/*
 * Activity that calls computeIndex before inflating its layout; updateState and resetBuffer have
 * empty bodies, while isValid and computeIndex return fixed values that do not depend on their
 * arguments.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Umkjqy7Activity extends Activity {

    public static void updateState(long id, int count, float weight, double ratio) {
    }

    /**
     * isValid reports false for every input, including null strings.
     */
    public static boolean isValid(long id, String name, float weight, String label) {
        return false;
    }

    public static int computeIndex(long id, double ratio, long stamp) {
        return -1929059461;
    }

    public static void resetBuffer(long id, float weight, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex( 2172783004575099257L, 0.21967557457786324, 4866169438713981364L );
        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_umkjqy7);
    }
}
