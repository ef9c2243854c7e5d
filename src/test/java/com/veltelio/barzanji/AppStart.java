/*
 * Finds the launcher activity through the package manager instead of naming it, runs it through
 * setup, draws its window into a bitmap and writes that out as a PNG. NATIVE graphics mode is what
 * lets the draw call produce real pixels.
 */
package com.veltelio.barzanji;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host does, from its launch intent, and saves a picture of the first
 * screen. Not a test: `mvn test` leaves it out, and the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.veltelio.barzanji");
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, launch).setup().get();
		// Runs pending main-looper work first so the window has been laid out; a zero width or
		// height would make createBitmap throw.
		shadowOf(getMainLooper()).idle();
		View window = screen.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is resolved against the working directory, and the write throws if no target
		// folder exists there.
		File file = new File("target/app-start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + type.getName() + "; its screen is in " + file);
	}
}
