/*
 * Robolectric tests for AppPreferences' static helpers, all working against the app's default
 * SharedPreferences. They check that each typed saver writes under the key it is given and that
 * SavePreferenceSetting stores an int in its string form. They also check that the
 * SharedPreferences object is looked up once and then cached in AppShared, and that loading with
 * no Context fails quietly instead of throwing.
 */
package com.velleren.cameraremotewear.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

	private Context mContext;
	private SharedPreferences mSettings;

	@Before
	public void setUp() {
		// Clearing the static cache makes GetAppSharedPreferences look the object up again in
		// every test.
		AppShared.gPreferences = null;
		mContext = RuntimeEnvironment.getApplication();
		mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	@Test
	public void saversStoreUnderTheirKeys() {
		AppPreferences.SavePreferenceString(mSettings, AppPreferences.KEY_PICTURE_SIZE, "640x480");
		AppPreferences.SavePreferenceBoolean(mSettings, AppPreferences.KEY_ZOOM_TOGGLE, true);
		AppPreferences.SavePreferenceInteger(mSettings, AppPreferences.KEY_ZOOM_VALUE, 3);
		// This overload takes a Context, yet its value lands in the same default file, so
		// mSettings reads it back as an int.
		AppPreferences.SavePreferenceInteger(mContext, AppPreferences.KEY_EXPOSURE, -2);
		AppPreferences.SavePreferenceLong(mSettings, AppPreferences.KEY_VIDEO_DURATION, 60000L);
		AppPreferences.SavePreferenceFloat(mSettings, AppPreferences.KEY_PREVIEW_QUALITY, 0.5f);
		// The int 85 is kept as the string "85", which is why it is read back below with getString
		// and not getInt.
		AppPreferences.SavePreferenceSetting(mContext, AppPreferences.KEY_JPEG_QUALITY, 85);
		AppPreferences.SavePreferenceSetting(mContext, AppPreferences.KEY_FOCUS_MODE, "auto");

		assertEquals("640x480", mSettings.getString(AppPreferences.KEY_PICTURE_SIZE, null));
		assertTrue(mSettings.getBoolean(AppPreferences.KEY_ZOOM_TOGGLE, false));
		assertEquals(3, mSettings.getInt(AppPreferences.KEY_ZOOM_VALUE, 0));
		assertEquals(-2, mSettings.getInt(AppPreferences.KEY_EXPOSURE, 0));
		assertEquals(60000L, mSettings.getLong(AppPreferences.KEY_VIDEO_DURATION, 0L));
		assertEquals(0.5f, mSettings.getFloat(AppPreferences.KEY_PREVIEW_QUALITY, 0f), 0f);
		assertEquals("85", mSettings.getString(AppPreferences.KEY_JPEG_QUALITY, null));
		assertEquals("auto", mSettings.getString(AppPreferences.KEY_FOCUS_MODE, null));
	}

	@Test
	public void sharedPreferencesAreCachedOnce() {
		// The first call finds the default SharedPreferences for the context and caches it.
		SharedPreferences loFirst = AppPreferences.GetAppSharedPreferences(mContext);

		assertSame(mSettings, loFirst);
		assertSame(loFirst, AppShared.gPreferences);
		// Once an instance is cached, a null Context is not needed and the same object comes back.
		assertSame(loFirst, AppPreferences.GetAppSharedPreferences(null));
	}

	@Test
	public void loadWithoutContextSwallowsItsFailure() {
		// A null Context makes the load fail inside, and the test passes only if no exception
		// escapes and nothing gets cached.
		AppPreferences.LoadPreferenceSettings(null);

		assertNull(AppShared.gPreferences);
	}
}
