/*
 * Checks that a PreviewSurface, whether built in code or from a layout attribute set, registers
 * itself as its holder's callback and requests RGB_888 pixels. It also checks that the view keeps
 * the Surface handed over by the latest surfaceCreated or surfaceChanged call. Both constructors
 * share one check, so they are held to the same behaviour.
 */
package com.velleren.cameraremotewear.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class PreviewSurfaceTest {

	@Test
	public void madeInCodeHoldsItsSurface() {
		checkHoldsSurface(new PreviewSurface(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void madeFromLayoutHoldsItsSurface() {
		checkHoldsSurface(new PreviewSurface(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().build()));
	}

	private static void checkHoldsSurface(PreviewSurface loView) {
		ShadowSurfaceView.FakeSurfaceHolder loHolder = shadowOf(loView).getFakeSurfaceHolder();
		assertTrue(loHolder.getCallbacks().contains(loView));
		assertEquals(PixelFormat.RGB_888, loHolder.getRequestedFormat());
		// Before any surface callback arrives, the view has no Surface to give out.
		assertNull(loView.getSurface());

		// Two distinct Surfaces let assertSame show that the later callback replaced the Surface
		// kept from the earlier one.
		Surface loCreated = new Surface(new SurfaceTexture(1));
		loView.surfaceCreated(holderOf(loCreated));
		assertSame(loCreated, loView.getSurface());

		Surface loChanged = new Surface(new SurfaceTexture(2));
		loView.surfaceChanged(holderOf(loChanged), PixelFormat.RGB_888, 640, 480);
		assertSame(loChanged, loView.getSurface());
	}

	// Robolectric's holder hands out no Surface itself.
	private static SurfaceHolder holderOf(Surface loSurface) {
		// Only getSurface is overridden, and every other holder call keeps FakeSurfaceHolder's
		// behaviour.
		return new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Surface getSurface() {
				return loSurface;
			}
		};
	}
}
