/*
 * Wires four controls in the home layout, each starting one of the app's screens by explicit
 * Intent.
 */
package com.garnofen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import garnofen.com.ged.R;

/**
 * The launcher screen: one control for each screen of the app.
 */
public class HomeScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        open(R.id.mPlayQuiz, PlayQuiz.class);
        open(R.id.mSimulator, RealTimeSimulator.class);
        open(R.id.mLeaderBoard, LeaderBoard.class);
        open(R.id.mSettings, Settings.class);
    }

    /**
     * Needs setContentView first, or findViewById finds no view; each click sends a new Intent for
     * that screen.
     */
    private void open(int id, Class<? extends Activity> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
