/*
 * Checks Monitor levels and the warnings, errors and exceptions that Monitor collects. Monitors
 * are shared by name and the global level reaches all of them, so after each test restore puts
 * System.out back and sets the global level to warning.
 */
package com.dorrevex.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class MonitorTest {
	private PrintStream stdOut = System.out;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@After
	public void restore(){
		System.setOut(stdOut);
		Monitor.setGlobalMonitoringDetailLevel("warning");
	}

	@Test
	public void logsItsOwnLevelAndTheLevelsBelow(){
		Monitor monitor = Monitor.getMonitor("MonitorTest.levels");
		monitor.setMonitoringDetailLevel("Info");
		monitor.setMonitoringDetailLevel("Infoo");	// an unknown name keeps the level
		// Output is captured only after the level is set, so it holds just the three messages.
		System.setOut(new PrintStream(out, true));
		monitor.fine("A", "b", "fine");
		monitor.info("A", "b", "info");
		monitor.warning("A", "b", "warning");
		String text = out.toString();
		// At Info, fine is dropped, while info and warning are printed, the warning in its starred
		// form.
		assertFalse(text.contains("fine"));
		assertTrue(text.contains("Info: A.b[info]"));
		assertTrue(text.contains("*** Warning *** A.b[warning]"));
	}

	@Test
	public void globalLevelReachesExistingMonitorsAndLocalLevelChangesOne(){
		Monitor a = Monitor.getMonitor("MonitorTest.a");
		Monitor b = Monitor.getMonitor("MonitorTest.b");
		Monitor.setGlobalMonitoringDetailLevel("finest");
		// The local level changes one monitor only; lowercase names come back capitalised ("none"
		// → "None").
		Monitor.setLocalMonitoringDetailLevel("MonitorTest.a", "none");
		assertEquals("None", a.getMonitoringDetailLevel());
		assertEquals("Finest", b.getMonitoringDetailLevel());
		// A monitor created after the global change starts at Finest as well.
		assertEquals("Finest", Monitor.getMonitor("MonitorTest.new").getMonitoringDetailLevel());
	}

	@Test
	public void collectsWarningsErrorsAndExceptionsWhateverTheLevel(){
		Monitor monitor = Monitor.getMonitor("MonitorTest.collect");
		monitor.setMonitoringDetailLevel("None");
		System.setOut(new PrintStream(out, true));
		monitor.warning("A", "b", "collected warning");
		monitor.severe("A", "b", "collected severe");
		monitor.error("A", "b", "collected error");
		monitor.throwing("A", "b", new IllegalStateException("collected exception"));
		// At level None nothing is printed, yet warnings, severe and error messages, and exception
		// stack traces are still collected in lists that callers can read, newest last.
		assertEquals("", out.toString());
		assertTrue(Monitor.getWarnings().contains("collected warning"));
		assertTrue(Monitor.getErrors().containsAll(java.util.Arrays.asList("collected severe", "collected error")));
		String trace = (String)Monitor.getExceptions().lastElement();
		assertTrue(trace.startsWith("java.lang.IllegalStateException: collected exception"));
		assertTrue(trace.contains("at com.dorrevex.util.MonitorTest"));
	}
}
