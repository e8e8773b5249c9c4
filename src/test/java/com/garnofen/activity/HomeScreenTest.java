/*
 * Checks that tapping the settings control on the home screen starts the settings screen.
 * Robolectric's shadow records the started intent instead of launching anything, so the test reads
 * back the component class name from that intent.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garnofen.com.ged.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void settingsControlOpensSettings() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.findViewById(R.id.mSettings).performClick();
        assertEquals(Settings.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
