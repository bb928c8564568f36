/*
 * Shared integer and string constants: app modes, a permission request code, a message terminator
 * and its code, and flash, camera-mode and video-status values.
 */
package com.velleren.cameraremotewear.classes;

public class AppConstants {

	//AppMode Constants
	public static final int APPMODE_NONE = 0;
	public static final int APPMODE_CAMERA = 1;
	public static final int APPMODE_REMOTE = 2;

	//Activity Actions Request
	public static final int PermissionRequestCodeGeneral = 1111;

	/**
	 * Carriage return plus line feed marks where one message ends.
	 */
	public static final String MSG_TERMINATOR = "\r\n";
	public static final int MESSAGE_MSG_TERMINATOR = -9999;

	private static final int NOT_FOUND = -1;

	public static final int FLASH_MODE_NONE = 0;
	/**
	 * The only negative flash value, so flash modes cannot be compared by size.
	 */
	public static final int FLASH_MODE_AUTO = -1;
	public static final int FLASH_MODE_ON = 1;
	public static final int FLASH_MODE_TORCH = 2;

	public static final int CAMERA_MODE_PHOTO = 1;
	public static final int CAMERA_MODE_VIDEO = 2;

	public static final int VIDEO_STATUS_RECORDING = 1;
	public static final int VIDEO_STATUS_NONE = 2;
}
