/*
 * Starts server.ApiServer, then launches the activity that the app's launcher intent names under
 * Robolectric with native graphics, and waits until both lists have rows. It then prints the text
 * of every TextView in the window's view tree, parents before children and in child order. It
 * draws the decor view into a PNG under target and checks that the root is shown.
 */
package com.app.gl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** An example, not a test: starts the app as its launcher would, prints and saves (target/start.png) the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        server.ApiServer.start();
        // The activity class comes from the launch intent rather than being named here, so the
        // example follows whichever activity the package declares as its launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.gl");
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        RecyclerView top = activity.findViewById(R.id.top), bottom = activity.findViewById(R.id.bottom);
        // Both lists fill only once their data has loaded, so waiting here keeps the printout and
        // the image from showing them empty.
        AppTest.waitFor(() -> top.getChildCount() > 0 && bottom.getChildCount() > 0);
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        assertTrue(root.isShown());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The type test sits in the loop condition, so a view that is not a ViewGroup ends the
        // recursion with no children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
