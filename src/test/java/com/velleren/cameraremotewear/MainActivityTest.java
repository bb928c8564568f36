/*
 * Robolectric tests that start the launcher activity and check what its start-up leaves behind: a
 * PreviewSurface as content, AppShared pointing at the activity and its application context, a
 * cached SharedPreferences, and a saved Bluetooth connection read back into AppPreferences' static
 * fields. These fields are static and outlive a single test, so the setup clears the cached
 * preferences before each run.
 */
package com.velleren.cameraremotewear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.velleren.cameraremotewear.camera2.PreviewSurface;
import com.velleren.cameraremotewear.classes.AppPreferences;
import com.velleren.cameraremotewear.classes.AppShared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void freshStart() {
		// Without this, preferences cached by an earlier test could make the non-null check pass
		// even if the launch loaded nothing.
		AppShared.gPreferences = null;
	}

	// Starts the activity that the manifest names for the launcher, as Android does.
	private Activity launch() throws Exception {
		Intent loIntent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velleren.cameraremotewear");
		// The class comes from the launch intent's component rather than being named here, so the
		// test follows whichever activity the manifest declares.
		Class<? extends Activity> loClass = Class.forName(loIntent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume, so onCreate has finished
		// before any assertion runs.
		return Robolectric.buildActivity(loClass, loIntent).setup().get();
	}

	@Test
	public void startShowsPreviewAndConnectsAppShared() throws Exception {
		Activity loActivity = launch();

		ViewGroup loContent = loActivity.findViewById(android.R.id.content);
		// The content frame's first child is the view that onCreate passed to setContentView.
		assertTrue(loContent.getChildAt(0) instanceof PreviewSurface);
		assertSame(loActivity.getApplicationContext(), AppShared.gContext);
		assertSame(loActivity, AppShared.gActivity);
		assertNotNull(AppShared.gPreferences);
	}

	@Test
	public void startLoadsSavedConnection() throws Exception {
		// commit() writes synchronously, so both values are stored before the activity reads them
		// during launch.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(AppPreferences.KEY_LAST_CONNECTION_BLUETOOTH, "00:11:22:AA:BB:CC")
				.putBoolean(AppPreferences.KEY_SAVE_LAST_CONNECTION_BLUETOOTH, true)
				.commit();

		launch();

		assertEquals("00:11:22:AA:BB:CC", AppPreferences.PrefLastConnectionBluetotth);
		assertTrue(AppPreferences.PrefSaveLastConnection);
	}
}
