/*
 * Checks Logger output, which is captured from System.out and from a stream set with setLogToFile.
 * Every line starts with a running number and a colon. Entering and exiting wrap the messages
 * between them, which are indented. quit writes its message and then repeats the latest lines.
 * Before each test, System.out and the file stream are replaced with buffers; after it, System.out
 * is restored and the file stream is set back to null.
 */
package com.dorrevex.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoggerTest {
	private Logger logger = Logger.getLogger("LoggerTest");
	private PrintStream stdOut = System.out;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ByteArrayOutputStream file = new ByteArrayOutputStream();

	@Before
	public void capture(){
		System.setOut(new PrintStream(out, true));
		logger.setLogToFile(new PrintStream(file, true));
	}

	@After
	public void release(){
		System.setOut(stdOut);
		logger.setLogToFile(null);
	}

	@Test
	public void indentsBetweenEnteringAndExitingAndNumbersEveryLine(){
		logger.entering("A", "b");
		logger.info("A", "b", "inside");
		logger.exiting("A", "b");
		String[] lines = out.toString().split("\\R");
		// The first number is read from the output, not assumed, so the test checks only that each
		// line adds one.
		int first = Integer.parseInt(lines[0].substring(0, lines[0].indexOf(':')));
		assertArrayEquals(new String[]{first+": Enter: A.b", (first+1)+":    Info: A.b[inside]", (first+2)+": Exit:  A.b"}, lines);
		// Both outputs must receive the same text.
		assertEquals(out.toString(), file.toString());
	}

	@Test
	public void quitWritesItsMessageThenTheLastMessagesAgain(){
		logger.info("A", "b", "last");
		logger.quit("bye");
		String[] lines = out.toString().split("\\R");
		// lines[0] is the info line; quit's message comes next, and it comes again as the very
		// last line, just after the repeated info line.
		assertTrue(lines[1].endsWith(": bye"));
		assertTrue(lines[lines.length-2].endsWith("Info: A.b[last]"));
		assertEquals(lines[1], lines[lines.length-1]);
	}
}
