/*
 * Process-wide static state for the app. It holds codes for messages passed between components and
 * their results, and references to the context, activity and display. It also keeps orientation
 * values, storage folder names and DocumentFile handles, a bit-flag status word, and FileFilters
 * for listing files. Every non-final field is public, static and mutable, so any code in the
 * process reads and writes the same values. The shown code does no locking. Values set by one
 * component, such as gPreferences filled by AppPreferences, are seen by all others.
 */
package com.velleren.cameraremotewear.classes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.view.Display;
import android.view.Surface;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;

public class AppShared {

    /**
     * Negative codes cover activity, display, settings and action commands; the positive groups
     * below cover camera, settings and video events.
     */
    public static final int MESSAGE_OPEN_ACTIVITY = -1000;
	public static final int MESSAGE_CLOSE_ACTIVITY = -1001;
    public static final int MESSAGE_DISPLAY_MESSAGE = -2001;
    public static final int MESSAGE_SETTINGS_COMMAND = -4001;
    public static final int MESSAGE_SETTINGS_VALUES = -5001;
    public static final int MESSAGE_SETTINGS_SET = -6001;
    public static final int MESSAGE_MESSAGE = -7001;
    public static final int MESSAGE_ACTION_CANCEL = -999;
    public static final int MESSAGE_ACTION_COMMAND = -3001;

    /**
     * Preview and photo codes sit in 1 to 21. The numbers, not the order of declaration, are what
     * get compared, for example MESSAGE_PREVIEW_STOP_REQUSET is 16 while MESSAGE_PREVIEW_RESTART
     * is 20.
     */
    public static final int MESSAGE_PREVIEW_STARTED = 1;
    public static final int MESSAGE_PREVIEW_STOPPED = 2;
    public static final int MESSAGE_PREVIEW_DATA_NONE = 3;
    public static final int MESSAGE_PREVIEW_DATA_READY = 4;
    public static final int MESSAGE_CAMERA_AUTOFOCUSING = 5;
    public static final int MESSAGE_CAMERA_ZOOMING = 6;
    public static final int MESSAGE_PHOTO_TAKE = 7;
    public static final int MESSAGE_PHOTO_SAVED = 8;
    public static final int MESSAGE_PHOTO_READY = 9;
    public static final int MESSAGE_ERROR_PREVIEW = 10;
    public static final int MESSAGE_ERROR_CAMERA = 11;
    public static final int MESSAGE_ERROR_PHOTO = 12;
    public static final int MESSAGE_PREVIEW_REQUEST = 13;
    public static final int MESSAGE_PHOTO_RESULT = 14;
    public static final int MESSAGE_PHOTO_TAKE_BY_CAM = 15;
    public static final int MESSAGE_PREVIEW_PAUSE_REQUEST = 21;
    public static final int MESSAGE_PREVIEW_RESTART = 20;
    public static final int MESSAGE_PREVIEW_STOP_REQUSET = 16;

    /**
     * Settings requests and setters use the 50s, and zoom and GPS use 70 to 77. Each value here is
     * distinct from the other message codes.
     */
    public static final int MESSAGE_PICTURESIZE_REQUEST = 51;
    public static final int MESSAGE_FOCUSMODE_REQUEST = 53;
    public static final int MESSAGE_FLASHMODE_REQUEST = 54;
    public static final int MESSAGE_JPEGQUALITY_REQUEST = 52;
    public static final int MESSAGE_SETTINGS_REQUEST = 50;
    public static final int MESSAGE_SET_PICTURESIZE = 55;
    public static final int MESSAGE_SET_JPEGQUALITY = 56;
    public static final int MESSAGE_SET_FOCUSMODE = 57;
    public static final int MESSAGE_SET_FLASHMODE = 58;
    public static final int MESSAGE_ZOOM_TOGGLE = 76;
    public static final int MESSAGE_ZOOM_VALUES_REQUEST = 75;
    public static final int MESSAGE_ZOOM_SET_VALUE_REQUEST = 74;
    public static final int MESSAGE_ZOOM_SET = 73;
    public static final int MESSAGE_ZOOMDEFAULT_REQUEST = 70;
    public static final int MESSAGE_ZOOMIN_REQUEST = 71;
    public static final int MESSAGE_ZOOMOUT_REQUEST = 72;
    public static final int MESSAGE_FRAMERATE_REQUEST = 60;
    public static final int MESSAGE_GPS_TOGGLE = 77;
    public static final int MESSAGE_SET_VIDEOMODE = 59;

    /**
     * Video codes use 30 to 37, with duration, size and preview-setting codes in the 500s.
     */
    public static final int MESSAGE_VIDEO_ERROR = 33;
    public static final int MESSAGE_VIDEO_READY = 32;
    public static final int MESSAGE_VIDEO_RECORD = 30;
    public static final int MESSAGE_VIDEO_STOP = 31;
    public static final int MESSAGE_VIDEO_SAVED = 35;
    public static final int MESSAGE_VIDEO_RECORDING = 34;
    public static final int MESSAGE_VIDEO_RECORD_BY_CAM = 37;
    public static final int MESSAGE_VIDEO_RESULT = 36;
    public static final int MESSAGE_SET_VIDEODURATION = 501;
    public static final int MESSAGE_VIDEODURATION_REQUEST = 503;
    public static final int MESSAGE_VIDEOSIZE_REQUEST = 502;
    public static final int MESSAGE_SET_VIDEOSIZE = 500;
    public static final int MESSAGE_VIDEO_RECORD_REQUEST = 300;
    public static final int MESSAGE_PREVIEWSIZE_REQUEST = 510;
    public static final int MESSAGE_PREVIEWQUALITY_REQUEST = 511;
    public static final int MESSAGE_SET_PREVIEWSIZE = 512;
    public static final int MESSAGE_SET_PREVIEWQUALITY = 513;
    public static final int MESSAGE_PHOTO_TAKE_REQUEST = 700;

    //Message Results
    public static final int MESSAGE_RESULT_GOOD = 1;
    /**
     * Result codes reuse numbers of the preview codes: GOOD and MESSAGE_PREVIEW_STARTED are both
     * 1, and NOTAVAILABLE and MESSAGE_PREVIEW_STOPPED are both 2. The slot a code is read from
     * decides its meaning.
     */
    public static final int MESSAGE_RESULT_NOTAVAILABLE = 2;
    public static final int MESSAGE_RESULT_ERROR = 3;
    public static final int MESSAGE_RESULT_UNKNOWN = 9;

	/**
	 * These Android references are null until some component assigns them.
	 */
	public static Resources gResources;
	public static Context gContext;
	public static Activity gActivity;
	public static Display gDisplay;
	/**
	 * Starts as the Surface.ROTATION_90 constant rather than ROTATION_0; the orientation and
	 * degree fields below start at 0.
	 */
	public static int gRotation = Surface.ROTATION_90;
	public static int gOrientation = 0;
	public static int gDegrees = 0;
	public static boolean gDeviceUpsideDown = false;
	public static int DisplayOrientation = 0;


	/**
	 * Filled lazily by AppPreferences.GetAppSharedPreferences and null before its first call.
	 */
	public static SharedPreferences gPreferences;

    /**
     * Built once, when the class is first used, from the external storage path. The trailing "/"
     * lets a folder name be appended directly, for example root + gImageFolderName gives
     * ".../cameraremote/images".
     */
    public static String gRootFolder = Environment.getExternalStorageDirectory().toString() + "/cameraremote/";
    public static String gImageFolderName = "images";
	public static String gVideoFolderName = "videos";
	public static String gTempFolderName = "temp";
    public static String gRecordFolderName = "records";
    public static String gThumbFolderName = "thumb";
    public static String gVideoFilePath = "";


    /**
     * Same text as AppConstants.MSG_TERMINATOR.
     */
    public static final String MSG_TERMINATOR = "\r\n";
    /**
     * Stored preference name; renaming it leaves the value saved under the old name unread.
     */
    public static final String PREF_USER_FOLDER_KEY = "pref_user_folder_key";
	public static String PrefUserFolder = "";
	public static String SelectedFilePath = "";
	public static String SelectedGpsPath = "";
	/**
	 * These DocumentFile and Uri handles stay null until a caller assigns them.
	 */
	public static DocumentFile gLastDocumentFile = null;
	public static DocumentFile gCurrentDocumentFile = null;
	public static DocumentFile gCurrentGpsFile = null;
	public static DocumentFile gCurrentRecordingFolder = null;
	public static Uri gLastDocumentFileUri = null;
	public static DocumentFile gLastRequestedFile = null;
    /**
     * Starts at FLASH_MODE_NONE, which is 0.
     */
    public static int FlashMode = AppConstants.FLASH_MODE_NONE;

    /**
     * A single shared formatter. SimpleDateFormat keeps internal state, so use from several
     * threads at once needs outside locking.
     */
    public static SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public static boolean gDataProcessing = false;

    /**
     * Each status above NONE is a distinct power of two, so several can be held together in
     * AppStatus. For example, CONNECTED | PREVIEW_RUNNING is 2 | 4 = 6, and 6 & 4 != 0 shows that
     * the preview is running.
     */
    public static final int APP_STATUS_NONE = 0;
    public static final int APP_STATUS_CONNECTED = 2;
    public static final int APP_STATUS_PREVIEW_RUNNING = 4;
    public static final int APP_STATUS_PREVIEW_PAUSED = 8;
    public static final int APP_STATUS_PREVIEW_STOPPED = 16;
    public static final int APP_STATUS_ACTION_PHOTO = 32;
    public static final int APP_STATUS_ACTION_VIDEO = 64;
    public static final int APP_STATUS_ACTION_PHOTO_TAKING = 128;
    public static final int APP_STATUS_ACTION_VIDEO_RECORDING = 256;
    public static final int APP_STATUS_ACTION_RUNNING = 512;
    public static final int APP_STATUS_ACTIVITY_MAIN = 1024;
    public static final int APP_STATUS_ACTIVITY_SETTINGS = 2048;
    /**
     * Starts with no flags set.
     */
    public static int AppStatus = APP_STATUS_NONE;
    public static int SelfTimerValue = 0;
    public static boolean TimelapseRunning = false;

	public static int CameraMode = AppConstants.CAMERA_MODE_PHOTO;
	public static int VideoStatus = AppConstants.VIDEO_STATUS_NONE;



    /**
     * Matches on the lowercased name, so "IMG.JPG" passes. A file that does not exist is rejected.
     * On an exception, the stack trace is printed and the flag as computed so far is returned.
     */
    public static FileFilter ImageListFilter = new FileFilter()
    {
        @Override
        public boolean accept(File file)
        {
            boolean fileOk = false;
            try {
                if (file.exists()) {
                    //Accept image files and directories
                    String lsFilename = file.getName().toLowerCase();
                    // The || short-circuits, so once one suffix matches, the later checks are
                    // skipped.
                    fileOk = fileOk || lsFilename.endsWith(".jpg");
                    fileOk = fileOk || lsFilename.endsWith(".png");
                    fileOk = fileOk || lsFilename.endsWith(".gif");
                    fileOk = fileOk || lsFilename.endsWith(".dng");
                    // Directories pass without any extension so that a listing can show folders to
                    // open.
                    fileOk = fileOk || file.isDirectory();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return fileOk;
        }
    };

	/**
	 * Keeps only existing .mp4 files and directories, using the same lowercase and existence
	 * checks as ImageListFilter.
	 */
	public static FileFilter VideoListFilter = new FileFilter()
    {
        @Override
        public boolean accept(File file)
        {
            boolean fileOk = false;
            try {
                if (file.exists()) {
                    //Accept mp4 files and directories
                    String lsFilename = file.getName().toLowerCase();
                    fileOk = fileOk || lsFilename.endsWith(".mp4");
                    fileOk = fileOk || file.isDirectory();
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return fileOk;
        }
    };

    /**
     * The broadest filter, covering images, media, documents and archives. ".htm" does not match
     * "page.html", which is why ".html" is listed too. "backup.tar.gz" passes through its ".gz"
     * ending.
     */
    public static FileFilter FileListFilter = new FileFilter()
    {
        @Override
        public boolean accept(File file)
        {
            boolean fileOk = false;
            try {
                if (file.exists()) {
                    String lsFilename = file.getName().toLowerCase();
                    fileOk = fileOk || lsFilename.endsWith(".jpg");
                    fileOk = fileOk || lsFilename.endsWith(".png");
                    fileOk = fileOk || lsFilename.endsWith(".gif");
                    fileOk = fileOk || lsFilename.endsWith(".dng");
                    fileOk = fileOk || lsFilename.endsWith(".mp4");
                    fileOk = fileOk || lsFilename.endsWith(".mp3");
                    fileOk = fileOk || lsFilename.endsWith(".mov");
                    fileOk = fileOk || lsFilename.endsWith(".avi");
                    fileOk = fileOk || lsFilename.endsWith(".wmv");
                    fileOk = fileOk || lsFilename.endsWith(".gps");
                    fileOk = fileOk || lsFilename.endsWith(".pdf");
                    fileOk = fileOk || lsFilename.endsWith(".txt");
                    fileOk = fileOk || lsFilename.endsWith(".htm");
                    // Needed separately, because a name ending in "l" never matches ".htm".
                    fileOk = fileOk || lsFilename.endsWith(".html");
                    fileOk = fileOk || lsFilename.endsWith(".rtf");
                    fileOk = fileOk || lsFilename.endsWith(".doc");
                    fileOk = fileOk || lsFilename.endsWith(".xml");
                    fileOk = fileOk || lsFilename.endsWith(".csv");
                    fileOk = fileOk || lsFilename.endsWith(".docx");
                    fileOk = fileOk || lsFilename.endsWith(".apk");
                    fileOk = fileOk || lsFilename.endsWith(".xls");
                    fileOk = fileOk || lsFilename.endsWith(".xlsx");
                    fileOk = fileOk || lsFilename.endsWith(".zip");
                    fileOk = fileOk || lsFilename.endsWith(".gz");
                    fileOk = fileOk || lsFilename.endsWith(".7z");
                    fileOk = fileOk || lsFilename.endsWith(".rz");
                    fileOk = fileOk || lsFilename.endsWith(".rar");
                    fileOk = fileOk || lsFilename.endsWith(".tar");
                    fileOk = fileOk || file.isDirectory();
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return fileOk;
        }
    };

    /**
     * Accepts .gps and .mp4 files together with directories, so both kinds appear in one listing.
     */
    public static FileFilter GpsFileListFilter = new FileFilter()
	{
		@Override
		public boolean accept(File file)
		{
			boolean fileOk = false;
	        try {
	            if (file.exists()) {
	                String lsFilename = file.getName().toLowerCase();
	                fileOk = fileOk || lsFilename.endsWith(".gps");
	                fileOk = fileOk || lsFilename.endsWith(".mp4");
                    fileOk = fileOk || file.isDirectory();
                }
	        } catch(Exception ex) {
	                ex.printStackTrace();
	        }
	        return fileOk;
		}
	};

	//Return image files and directories
	public static FileFilter ImageFileListFilter = new FileFilter()
	{
		// Like ImageListFilter but without .gif, so "anim.gif" is rejected here and accepted
		// there.
		@Override
		public boolean accept(File file)
		{
			boolean fileOk = false;
	        try {
	            if (file.exists()) {
	                String lsFilename = file.getName().toLowerCase();
	                fileOk = fileOk || lsFilename.endsWith(".jpg");
	                fileOk = fileOk || lsFilename.endsWith(".png");
	                fileOk = fileOk || lsFilename.endsWith(".dng");
                    fileOk = fileOk || file.isDirectory();
                }
	        } catch(Exception ex) {
	                ex.printStackTrace();
	        }
	        return fileOk;
		}
	};

}
