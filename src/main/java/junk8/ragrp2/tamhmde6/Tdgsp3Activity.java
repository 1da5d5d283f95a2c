/*
 * Inflates a fixed layout on creation, then calls computeDigest and drops its result.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tdgsp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_tdgsp3);
        computeDigest(false,"nhthjfi","gmgbda",0.9129800080180148);
    }

    /**
     * Returns -7677830623481594731L whatever the input, salt or weight, and reads neither string.
     */
    public static long computeDigest(boolean salted,String input,String salt,double weight) {
        return -7677830623481594731L;
    }
}
