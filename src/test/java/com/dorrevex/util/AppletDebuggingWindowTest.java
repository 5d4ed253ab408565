/*
 * Drives the debugging window's frame through AWT. Text printed to AppletDebuggingWindow.out
 * appears in the frame's TextArea. The Pause, Ignore and Show checkboxes hold messages back, drop
 * them or let them through, and the TextArea keeps only the newest 5000 lines. The tests rely on
 * the frame's layout: component 0 is the TextArea and component 1 is the panel of controls. A
 * replay can finish after the call that starts it has returned, so the tests poll for up to 50 ×
 * 100 ms before they assert.
 */
package com.dorrevex.util;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ItemEvent;

import org.junit.Test;

public class AppletDebuggingWindowTest {
	// Selects a checkbox as a click does: the item event reaches the frame's handleEvent.
	private static void choose(Container panel, String label){
		for(int i=0; i<panel.getComponentCount(); i++)
			if(panel.getComponent(i) instanceof Checkbox && ((Checkbox)panel.getComponent(i)).getLabel().equals(label)){
				Checkbox box = (Checkbox)panel.getComponent(i);
				box.setState(true);
				// setState alone fires no listeners; this ItemEvent is what carries the choice to
				// the frame.
				box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.SELECTED));
			}
	}

	@Test
	public void showsPrintedTextAndReplaysWhatWasPrintedWhilePaused() throws Exception {
		// Printing creates the frame but gives no reference to it, so the test searches every open
		// frame; if there are several, the last one in the array is used.
		AppletDebuggingWindow.out.print("shown\n");
		AppletDebuggingWindowFrame frame = null;
		Frame[] frames = Frame.getFrames();
		for(int i=0; i<frames.length; i++)
			if(frames[i] instanceof AppletDebuggingWindowFrame)
				frame = (AppletDebuggingWindowFrame)frames[i];
		TextArea text = (TextArea)frame.getComponent(0);
		Container buttons = (Container)frame.getComponent(1);
		assertEquals("shown\n", text.getText());

		choose(buttons, "Pause messages");
		AppletDebuggingWindow.out.print("held\n");
		// While the frame is paused, the held line must not appear yet.
		assertEquals("shown\n", text.getText());

		choose(buttons, "Show messages");
		for(int i=0; i<50 && !text.getText().equals("shown\nheld\n"); i++)
			Thread.sleep(100);
		assertEquals("shown\nheld\n", text.getText());
	}

	@Test
	public void showsOutputAfterPauseIgnoreShowAndKeepsOrderDuringAReplay() throws Exception {
		AppletDebuggingWindowFrame frame = new AppletDebuggingWindowFrame();
		TextArea text = (TextArea)frame.getComponent(0);
		Container buttons = (Container)frame.getComponent(1);
		// Pause, then Ignore, then Show: text appended after Show must appear, so neither earlier
		// choice may stay in effect.
		choose(buttons, "Pause messages");
		choose(buttons, "Ignore messages");
		choose(buttons, "Show messages");
		frame.appendText("after\n");
		choose(buttons, "Ignore messages");
		choose(buttons, "Show messages");
		frame.appendText("again\n");
		assertEquals("after\nagain\n", text.getText());

		// 1000 lines are held while paused; "new" arrives during or after the replay and must
		// still come after all of them.
		choose(buttons, "Pause messages");
		StringBuffer expected = new StringBuffer("after\nagain\n");
		for(int i=0; i<1000; i++){
			frame.appendText(i + "\n");
			expected.append(i + "\n");
		}
		choose(buttons, "Show messages");
		frame.appendText("new\n");
		for(int i=0; i<50 && !text.getText().endsWith("new\n"); i++)
			Thread.sleep(100);
		assertEquals(expected + "new\n", text.getText());
	}

	@Test
	public void keepsTheNewestLinesOnceTheBufferIsFull(){
		AppletDebuggingWindowFrame frame = new AppletDebuggingWindowFrame();
		TextArea text = (TextArea)frame.getComponent(0);
		Container buttons = (Container)frame.getComponent(1);
		// 5003 lines of 6 characters each; keeping 5000 gives 30000 characters, and the first kept
		// line is 10003 because 10000–10002 were dropped.
		for(int i=0; i<5003; i++)
			frame.appendText((10000+i) + "\n");
		assertEquals(5000*6, text.getText().length());
		assertTrue(text.getText().startsWith("10003\n"));

		// The AWT 1.0 action event on the panel's first control empties the text, so only x and y
		// remain.
		frame.handleEvent(new java.awt.Event(buttons.getComponent(0), java.awt.Event.ACTION_EVENT, null));
		frame.appendText("x\n");
		frame.appendText("y\n");
		assertEquals("x\ny\n", text.getText());

		// lines ignored past the buffer were never shown, so their removal stops at the text there is
		choose(buttons, "Ignore messages");
		for(int i=0; i<5010; i++)
			frame.appendText((20000+i) + "\n");
		choose(buttons, "Show messages");
		// After 5010 ignored lines, Show leaves 40 lines of 6 characters (240) in the text, ending
		// with 25009.
		assertEquals(40*6, text.getText().length());
		assertTrue(text.getText().endsWith("25009\n"));
	}
}
