/*
 * A SurfaceView that acts as its own holder callback and asks for a fixed 640x480 RGB_888 buffer.
 * It stores the holder's Surface for getSurface. The field is null until surfaceCreated runs, so a
 * caller must wait for that callback before using the surface.
 */
package com.velleren.cameraremotewear.camera2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PreviewSurface extends SurfaceView implements SurfaceHolder.Callback {

	//region [ Private Members ]

	private SurfaceHolder mHolder;
	private Surface mSurface;
	//endregion

	public PreviewSurface(Context context) {
		this(context, null);
	}

	public PreviewSurface(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mHolder = getHolder();
		mHolder.addCallback(this);
		// Sets the buffer size apart from the view's layout size; surfaceCreated and
		// surfaceChanged ask for the same 640x480 again.
		mHolder.setFixedSize(640, 480);
		mHolder.setFormat(PixelFormat.RGB_888);
	}

	public Surface getSurface()
	{
			// Null before the first surfaceCreated call; surfaceDestroyed leaves the last value in
			// place.
			return mSurface;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurface = holder.getSurface();
		holder.setFixedSize(640, 480);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Fetches the holder's Surface again after a change, so getSurface reflects the holder's
		// current Surface.
		mSurface = holder.getSurface();
		holder.setFixedSize(640, 480);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
	}
}
