package com.dorrevex.util;

/*
	There are six levels of detailLevels to report, as follows:
	
	public void severe(String className, String methodName, String message)
	public void warning(String className, String methodName, String message)
	public void info(String className, String methodName, String message)
	public void fine(String className, String methodName, String message)
	public void finer(String className, String methodName, String message)
	public void finest(String className, String methodName, String message)
	
	The request-detailLevel indicate the importance or urgency of the message. Typically you would used these to something like the following:
	
	level
	-----
	SEVERE	-- a message at level SEVERE is used to indicate a serious failure
	WARNING	-- a message at level WARNING is used to indicate a potential problem
	INFO	
	FINE	
	FINER	
	FINEST	-- a message at level FINEST is used to indicate a highly detailed tracing message

*/


public class Logger {

/**
 * Loggers are cached by name. Since getLogger always uses the same name, this holds one logger at
 * most.
 */
private static java.util.Hashtable loggers = new java.util.Hashtable(511);

public static Logger getLogger(String className){

	// The argument is discarded, so every caller gets the same Logger and the same settings.
	className = "X";			// all classes share a single logger
	boolean loggingToStdOut = true;
	java.io.PrintStream loggingFile = null;
	// The size of the replay buffer that quit() writes out again at the end.
	int logFinalMessagesToStdOut = 100;
	
	Logger logger = (Logger) loggers.get(className);
	if(logger==null){
		logger = new Logger(className);
		logger.setLogToFile(loggingFile);					// null means no file output
		logger.setLogToStdOut(loggingToStdOut);
		logger.setLogFinalMessagesToStdOut(logFinalMessagesToStdOut);
		loggers.put(className, logger);
	}
	return logger;
}

/* ***************************************************************************************************************************************************
*********************************************************** Non Static Methods *****************************************************************
*************************************************************************************************************************************************** */

/*
	Sets the stream that messages are also written to; null disables file output.
*/

public void setLogToFile(java.io.PrintStream logFile){
	this.logFile = logFile;
}

public void setLogToStdOut(boolean loggingToStdOut){
	this.loggingToStdOut = loggingToStdOut;
}

public void setLogFinalMessagesToStdOut(int numberOfMessages){
	fifo.setMaxSize(numberOfMessages);
}

/**
 * The indent grows after the Enter line is printed and shrinks before the Exit line, so a matching
 * pair lines up at the same depth.
 */
public void entering(String className, String methodName){
	String msg = "Enter: "+className+"."+methodName;
	println(msg);
	indent++;
	indentStr = calculateIndentStr(indent);
}

public void exiting(String className, String methodName){
	indent--;
	indentStr = calculateIndentStr(indent);
	String msg = "Exit:  "+className+"."+methodName;
	println(msg);
}

public void finest(String className, String methodName, String message){
	String msg = "<<<Finest: "+className+"."+methodName+"["+message+"]>>>";
	println(msg);
}

public void finer(String className, String methodName, String message){
	String msg = "<<Finer: "+className+"."+methodName+"["+message+"]>>";
	println(msg);
}

public void fine(String className, String methodName, String message){
	String msg = "<Fine: "+className+"."+methodName+"["+message+"]>";
	println(msg);
}

public void info(String className, String methodName, String message){
	String msg = "Info: "+className+"."+methodName+"["+message+"]";
	println(msg);
}

public void warning(String className, String methodName, String message){
	String msg = "*** Warning *** "+className+"."+methodName+"["+message+"]";
	println(msg);
}

public void severe(String className, String methodName, String message){
	String msg = "*** Error *** "+className+"."+methodName+"["+message+"]";
	println(msg);
}

/**
 * Messages that are null fall back to the exception class name.
 */
public void throwing(String className, String methodName, Throwable t){
	String message = t.getMessage();
	if(t.getMessage()==null)
		message = t.getClass().getName();
	String msg = "*** Exception *** "+className+"."+methodName+"["+message+"]";
	println(msg);
	t.printStackTrace(System.out);		// the stack trace goes to System.out only, not to the log file
}






/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */

/*
	Fields
*/
	
private int indent;
private int lineNumber;
private String indentStr = "";
private java.io.PrintStream logFile;
private boolean loggingToStdOut;
private String name;
	
	
/*
	Methods
*/

private Fifo fifo = new Fifo(10);

/**
 * Three spaces per level. For example, indent 2 gives six spaces.
 */
protected static String calculateIndentStr(int indent){
	String indentStr = "";
	for(int i =0; i<indent; i++)
		indentStr += "   ";
	return indentStr;
}

/**
 * Each message is prefixed with a running number and the current indent, as in "7:    Enter: A.b".
 * It is then kept in the replay buffer and written out.
 */
public void println(String message){
	message = lineNumber++ + ": " + indentStr + message; 
	fifo.push(message);
	log(message);
}



/**
 * Each output is flushed after every line, so the text is already written if the process ends
 * abruptly.
 */
protected void log(String msg){
	
	if(loggingToStdOut){
		System.out.println(msg);
		System.out.flush();
	}
	if(logFile!=null){
		logFile.println(msg);	
		logFile.flush();
	}

	
}

/**
 * Writes message and then the buffered recent messages again, oldest first, including message
 * itself. log() is used rather than println() so the replay gets no new numbers and does not
 * refill the buffer.
 */
public void quit(String message){
	println(message);
	while((message = (String)fifo.pop())!=null)
		log(message);
}



/* ***************************************************************************************************************************************************
*********************************************************** Constructors ***************************************************************************
*************************************************************************************************************************************************** */

public Logger(String name){
	super();
	this.name = name;
}
}
