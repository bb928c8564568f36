/*
 * Checks AppShared's five FileFilters against a temporary folder holding one file per extension in
 * mixed letter case, plus one subfolder. Each filter is expected to pass the subfolder, match
 * extensions regardless of case, and refuse a path that does not exist.
 */
package com.velleren.cameraremotewear.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSharedTest {

	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void fileListFiltersTakeTheirExtensionsAndFolders() throws Exception {
		// h.exe appears in no expected list, so it shows every filter rejecting an unknown
		// extension.
		for (String lsName : new String[] {"A.JPG", "b.png", "C.Gif", "d.dng", "E.MP4", "f.gps", "g.html", "h.exe"})
			mFolder.newFile(lsName);
		mFolder.newFolder("sub");

		// The expected strings follow TreeSet order, where upper case sorts before lower case, so
		// "C.Gif" comes before "b.png".
		assertEquals("[A.JPG, C.Gif, b.png, d.dng, sub]", names(AppShared.ImageListFilter));
		assertEquals("[E.MP4, sub]", names(AppShared.VideoListFilter));
		assertEquals("[A.JPG, C.Gif, E.MP4, b.png, d.dng, f.gps, g.html, sub]", names(AppShared.FileListFilter));
		assertEquals("[E.MP4, f.gps, sub]", names(AppShared.GpsFileListFilter));
		assertEquals("[A.JPG, b.png, d.dng, sub]", names(AppShared.ImageFileListFilter));

		// This file is never created, so accept must return false even though its extension is
		// jpg.
		File loMissing = new File(mFolder.getRoot(), "missing.jpg");
		for (FileFilter loFilter : Arrays.asList(AppShared.ImageListFilter, AppShared.VideoListFilter,
				AppShared.FileListFilter, AppShared.GpsFileListFilter, AppShared.ImageFileListFilter))
			assertFalse(loFilter.accept(loMissing));
	}

	private String names(FileFilter loFilter) {
		// A TreeSet makes the result independent of the order listFiles returns.
		TreeSet<String> loNames = new TreeSet<>();
		for (File loFile : mFolder.getRoot().listFiles(loFilter))
			loNames.add(loFile.getName());
		return loNames.toString();
	}
}
