/*
 * Shows the activity_go_premium layout; the screen adds no behaviour beyond setting that content
 * view.
 */
package com.garnofen.activity;

import android.app.Activity;
import android.os.Bundle;

import garnofen.com.ged.R;

public class GoPremium extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_premium);
    }
}
