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
				box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.SELECTED));
			}
	}

	@Test
	public void showsPrintedTextAndReplaysWhatWasPrintedWhilePaused() throws Exception {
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
		assertEquals("shown\n", text.getText());

		choose(buttons, "Show messages");
		for(int i=0; i<50 && !text.getText().equals("shown\nheld\n"); i++)
			Thread.sleep(100);
		assertEquals("shown\nheld\n", text.getText());
	}
}
