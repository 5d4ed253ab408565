/*
 * Runs mkdirs.main on a path three levels below a fresh temporary folder and checks that the whole
 * chain, including the missing a and b, is created.
 */
package com.dorrevex.util;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MkdirsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void createsEveryMissingParent() {
		File dirs = new File(folder.getRoot(), "a/b/c");
		mkdirs.main(new String[]{dirs.getPath()});
		assertTrue(dirs.isDirectory());
	}
}
