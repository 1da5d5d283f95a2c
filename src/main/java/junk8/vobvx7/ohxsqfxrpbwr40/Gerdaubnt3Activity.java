/*
 * Inflates a fixed layout on creation, then calls applyConfig, which has an empty body.
 */
package junk8.vobvx7.ohxsqfxrpbwr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gerdaubnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vobvx7_ohxsqfxrpbwr40_activity_gerdaubnt3);
        applyConfig(false,"lidabeif",0.48484892f,5847525960239513751L);
    }

    /**
     * Stores nothing: key, value, version and persist are unread, so no setting outlasts the call.
     */
    public static void applyConfig(boolean persist,String key,float value,long version) {
    }

    public static long tokenStamp(boolean refresh,boolean signed,String token) {
        return 8111535720228801038L;
    }
}
