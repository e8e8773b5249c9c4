/*
 * Launches the home screen, makes it visible, then walks its view tree depth first from the decor
 * view. It prints the simple class name and text of each TextView that is shown.
 */
package example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnofen.activity.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: builds and shows the launcher screen in the Robolectric host and prints its controls. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeScreen {

    @Test
    public void start() {
        // visible() attaches the window, and without it isShown() would be false for every view,
        // so nothing would print.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().visible().get();
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
