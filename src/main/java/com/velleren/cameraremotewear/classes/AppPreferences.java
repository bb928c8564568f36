/*
 * Static helpers around the app's default SharedPreferences: key names, a cached instance kept in
 * AppShared.gPreferences, two settings read from it, and one-call writers for each value type.
 * LoadPreferenceSettings goes through GetAppSharedPreferences, which fills the cache on first use.
 * Each writer opens an editor, puts one value and commits. The Context-taking writers fetch the
 * default preferences directly instead of using the cache. Both paths reach the default
 * preferences store.
 */
package com.velleren.cameraremotewear.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

	public class AppPreferences {

		//region [ Preference Keys ]

		public static final String KEY_LAST_CONNECTION_BLUETOOTH = "pref_last_connection_bluetooth";
		/**
		 * Read by LoadPreferenceSettings into PrefSaveLastConnection, with false when the key is
		 * absent.
		 */
		public static final String KEY_SAVE_LAST_CONNECTION_BLUETOOTH = "pref_save_last_connection_bluetooth";

		/**
		 * These strings are the names values are stored under, so changing one leaves values saved
		 * under the old name unread.
		 */
		public static final String KEY_PICTURE_SIZE = "pref_camera_picturesize_key";
        public static final String KEY_FOCUS_MODE = "pref_camera_focusmode_key";
        public static final String KEY_CONTIUOUS_FOCUSMODE_KEY = "pref_continuous_focusmode_key";
        public static final String KEY_FLASH_MODE = "pref_camera_flashmode_key";
        public static final String KEY_VIDEOCAMERA_FLASH_MODE = "pref_camera_video_flashmode_key";
        public static final String KEY_WHITE_BALANCE = "pref_camera_whitebalance_key";
        public static final String KEY_SCENE_MODE = "pref_camera_scenemode_key";
        public static final String KEY_JPEG_QUALITY = "pref_camera_jpegquality_key";
        public static final String KEY_ZOOM_VALUE = "pref_camera_zoomvalue_key";
        public static final String KEY_ZOOM_TOGGLE = "pref_camera_zoomtoggle_key";
        public static final String KEY_EXPOSURE = "pref_camera_exposure_key";
        public static final String KEY_QUICK_CAPTURE = "pref_camera_quickcapture_key";
        public static final String KEY_COLOR_EFFECT = "pref_camera_coloreffect_key";
        public static final String KEY_VIDEO_QUALITY = "pref_camera_videoquality_key";
        public static final String KEY_VIDEO_SIZE = "pref_camera_videosize_key";
        public static final String KEY_VIDEO_DURATION = "pref_camera_video_duration_key";
        public static final String KEY_PREVIEW_QUALITY = "pref_camera_previewquality_key";
        public static final String KEY_PREVIEW_SIZE = "pref_camera_previewsize_key";

        public static final String KEY_SAVE_LOCATION = "pref_camera_recordlocaiton_key";

		//endregion

		//region [ Preferences Settings ]

		public static String PrefLastConnectionBluetotth = "";
		/**
		 * Defaults until LoadPreferenceSettings reads the saved values into these fields.
		 */
		public static boolean PrefSaveLastConnection = false;

		//endregion

		public static SharedPreferences GetAppSharedPreferences(Context loContext)
		{
			// Only the first call's context is used; later calls return the cached instance
			// whatever context they pass.
			if (AppShared.gPreferences == null)
					AppShared.gPreferences = PreferenceManager.getDefaultSharedPreferences(loContext);

			// Never null after a successful call, because getDefaultSharedPreferences returns an
			// instance or throws.
			return AppShared.gPreferences;
		}

		/**
		 * Fills the cache and reads the settings above from it. Any failure is printed and
		 * swallowed; a failed first call leaves gPreferences null until a later call succeeds.
		 */
		public static void LoadPreferenceSettings(Context loContext)
		{
			try
			{
					SharedPreferences loSettings = GetAppSharedPreferences(loContext);
					// A missing key gives "" and false. If a key holds a value of another type,
					// the getter throws ClassCastException, and the catch below keeps the earlier
					// field values.
					PrefLastConnectionBluetotth = loSettings.getString(KEY_LAST_CONNECTION_BLUETOOTH, "");
					PrefSaveLastConnection = loSettings.getBoolean(KEY_SAVE_LAST_CONNECTION_BLUETOOTH, false);
			}
			catch (Exception ex)
			{
					ex.printStackTrace();
			}
		}

		//General Settings
		public static void SavePreferenceString(SharedPreferences loSettings, String lsKey, String lsValue)
		{
			SharedPreferences.Editor loEditor = loSettings.edit();
			loEditor.putString(lsKey, lsValue);
			// commit writes synchronously and blocks the calling thread until the value is stored.
			// Its boolean result is not checked by any of these writers.
			loEditor.commit();
		}

		public static void SavePreferenceBoolean(SharedPreferences loSettings, String lsKey, boolean lsValue)
		{
			SharedPreferences.Editor loEditor = loSettings.edit();
			loEditor.putBoolean(lsKey, lsValue);
			loEditor.commit();
		}

		public static void SavePreferenceInteger(SharedPreferences loSettings, String lsKey, int lsValue)
		{
			SharedPreferences.Editor loEditor = loSettings.edit();
			loEditor.putInt(lsKey, lsValue);
			loEditor.commit();
		}

		/**
		 * This overload takes a Context and writes to the default preferences without touching
		 * AppShared.gPreferences.
		 */
		public static void SavePreferenceInteger(Context loContext, String lsKey, int lsValue)
		{
			SharedPreferences.Editor loEditor = PreferenceManager.getDefaultSharedPreferences(loContext).edit();
			loEditor.putInt(lsKey, lsValue);
			loEditor.commit();
		}

		public static void SavePreferenceLong(SharedPreferences loSettings, String lsKey, long lsValue)
		{
			SharedPreferences.Editor loEditor = loSettings.edit();
			loEditor.putLong(lsKey, lsValue);
			loEditor.commit();
		}

		public static void SavePreferenceFloat(SharedPreferences loSettings, String lsKey, float lsValue)
		{
			SharedPreferences.Editor loEditor = loSettings.edit();
			loEditor.putFloat(lsKey, lsValue);
			loEditor.commit();
		}

		public static void SavePreferenceSetting(Context loContext, String lsKey, int lsValue)
		{
			// Stores the int as its decimal string, so 85 is saved as "85". It must be read back
			// with getString; getInt on that key would throw ClassCastException.
			SavePreferenceSetting(loContext, lsKey, String.valueOf(lsValue));
		}

		public static void SavePreferenceSetting(Context loContext, String lsKey, String lsValue)
		{
			// Writes a string straight to the default preferences; a later getInt or getBoolean on
			// this key would fail with ClassCastException.
			SharedPreferences.Editor loEditor = PreferenceManager.getDefaultSharedPreferences(loContext).edit();
			loEditor.putString(lsKey, lsValue);
			loEditor.commit();
		}
}
