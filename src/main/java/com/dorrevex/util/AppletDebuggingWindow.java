/*
 * Turns bytes written to an OutputStream into text in a debugging frame. The static initializer
 * makes one shared window and wraps it in the PrintStream out, so print calls on out reach the
 * frame. The constructor builds and opens the frame at once. finalize marks the frame dead, so
 * closing it after that disposes it instead of hiding it.
 */
package com.dorrevex.util;

public class AppletDebuggingWindow extends java.io.OutputStream {

// For simple console debugging use the static System.out.
public static AppletDebuggingWindow window;
public static java.io.PrintStream out;
static{
	window = new AppletDebuggingWindow();
	// Each print on out ends in one of the write methods below, which append the text to the
	// frame.
	out = new java.io.PrintStream(window);
}

/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */


/*
	Fields
*/

private AppletDebuggingWindowFrame frame = null;


/* ***************************************************************************************************************************************************
*********************************************************** Methods ********************************************************************************
*************************************************************************************************************************************************** */

public void show(){
	frame.show(); 
}

private static char[] buf = new char[1];
public void write(int b) {
   // Zero bytes are dropped and never reach the frame.
   if(b==0)
      return;
	buf[0] = (char) b;
	frame.appendText(new String(buf));
}

/*
	Writes len bytes from the specified byte array starting at offset off to the output stream.
*/
public void write(byte b[], int off, int len) {
	// This deprecated String constructor takes 0 as the high byte, so each byte becomes one char
	// from 0 to 255 with no charset decoding.
	frame.appendText(new String(b, 0, off, len));
}

protected void finalize() throws Throwable{
	// frame is still null if the constructor failed before assigning it.
	if(frame!=null)
		frame.markdead();
	super.finalize();
}


/* ***************************************************************************************************************************************************
*********************************************************** Constructors ***************************************************************************
*************************************************************************************************************************************************** */


public AppletDebuggingWindow(){
	super();
	// The frame must exist before show, or show would throw on the null frame.
	frame = new AppletDebuggingWindowFrame();
	frame.show();
}
}
