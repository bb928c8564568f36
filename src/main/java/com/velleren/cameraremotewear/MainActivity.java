/*
 * Sets up the launch screen: it stores the application context, this activity, its resources and
 * the default display in AppShared's static fields, loads the saved preferences, then makes a new
 * PreviewSurface the whole content view.
 */
package com.velleren.cameraremotewear;

import android.app.Activity;
import android.os.Bundle;

import com.velleren.cameraremotewear.camera2.PreviewSurface;
import com.velleren.cameraremotewear.classes.AppPreferences;
import com.velleren.cameraremotewear.classes.AppShared;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppShared.gContext = getApplicationContext();
		AppShared.gActivity = this;
		AppShared.gResources = getResources();
		AppShared.gDisplay = getWindowManager().getDefaultDisplay();
		AppPreferences.LoadPreferenceSettings(this);
		setContentView(new PreviewSurface(this));
	}
}
