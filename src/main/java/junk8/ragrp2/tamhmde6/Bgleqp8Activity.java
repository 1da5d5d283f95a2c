/*
 * Inflates a fixed layout on creation after calling refreshLayout, which has an empty body.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bgleqp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout();
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_bgleqp8);
    }

    /**
     * Empty; it neither reads nor changes any view.
     */
    public static void refreshLayout() {
    }
}
