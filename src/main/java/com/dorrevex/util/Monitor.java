/*
 * Puts a per-class filter in front of a logger. getMonitor caches one Monitor per class name, and
 * its detail level decides which calls are passed to the logger. Warnings, errors and exceptions
 * are also kept in static lists whether or not they are printed. entering stores the class and
 * method names that the processing methods report later, so those names stay null until entering
 * has been called.
 */
package com.dorrevex.util;

public class Monitor {
	private static java.io.PrintStream globalLogToFile;
	private static Strings warnings = new Strings();
	private static Strings errors = new Strings();
	private static Strings exceptions = new Strings();
	/**
	 * fromString matches names without regard to case, so this default selects WARNING.
	 */
	private static String globalMonitoringDetailLevelName = "warning";
	
	/*
		Caches of Monitors are kept here.
	*/
private static java.util.Hashtable monitors = new java.util.Hashtable(511);
		
	
/**
 * Returns the cached monitor for a name. Only the first call for that name creates one, links it
 * to a logger and applies the current global file and level.
 */
public static Monitor getMonitor(String className){

	Monitor monitor = (Monitor) monitors.get(className);
	if(monitor==null){
		monitor = new Monitor(className);
		monitors.put(className, monitor);
		// Logger.getLogger maps every class name to one logger, so all monitors share it, and the
		// file stream set on the next line applies to all of them.
		monitor.logger = Logger.getLogger(className);
		monitor.logger.setLogToFile(globalLogToFile);					// null means no file output
		// An unknown global name leaves the WARNING default from the field initializer.
		monitor.setMonitoringDetailLevel(globalMonitoringDetailLevelName);
	}
	return monitor;
}

public static void setGlobalMonitoringLogFile(java.io.PrintStream stream){
	globalLogToFile = stream;
}

public static void setGlobalMonitoringLogFile(String filename) throws Exception{
	// FileOutputStream truncates an existing file and throws if it cannot be opened. getMonitor
	// reads globalLogToFile only when it creates a monitor, so only monitors created later pick up
	// this stream.
	globalLogToFile = new java.io.PrintStream(new java.io.FileOutputStream(filename));
}

public static void setGlobalMonitoringDetailLevel(String levelName){
	globalMonitoringDetailLevelName = levelName;
	// Updates every cached monitor, and the stored name also applies to monitors created later.
	java.util.Enumeration e = monitors.keys();
	while(e.hasMoreElements()){
		Monitor m =(Monitor) monitors.get(e.nextElement());
		m.setMonitoringDetailLevel(levelName);
	}
}
public static String getGlobalMonitoringDetailLevel(){
	return globalMonitoringDetailLevelName;
}

/*

	Change the detail level of the named class's monitor to the named level.
	If the monitor does not exist yet, it is created with the global level
	first and then set to the named level.

*/

public static void setLocalMonitoringDetailLevel(String className, String levelName){
	getMonitor(className).setMonitoringDetailLevel(levelName);
}

public static String getLocalMonitoringDetailLevel(String className){
	return getMonitor(className).getMonitoringDetailLevel();
}

public static Strings getWarnings(){
	return warnings;
}

public static Strings getErrors(){
	return errors;
}

public static Strings getExceptions(){
	return exceptions;
}


/* ***************************************************************************************************************************************************
*********************************************************** Non Static Methods *****************************************************************
*************************************************************************************************************************************************** */

public void setMonitoringLogFile(java.io.PrintStream stream){
	logger.setLogToFile(stream);
}


public void setMonitoringDetailLevel(String levelName){
	// fromString returns null for an unknown name, and then the current level stays.
	MonitoringDetailLevel level = MonitoringDetailLevel.fromString(levelName);
	if(level!=null)
		monitoringDetailLevel = level;
}

public String getMonitoringDetailLevel(){
	return monitoringDetailLevel.getName();
}


public void processing(String item, String where){
	// className and methodName are the ones stored by the most recent entering call.
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.INFO))
		logger.info(className, methodName, "Processing: "+item+" at "+where);
}
public void processingDetail(String what, String where){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.FINE))
		logger.fine(className, methodName, "Processing: "+what+" at "+where);
}



public void processing(String what, double percentComplete){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.INFO))
		logger.info(className, methodName, "Processing: "+what+". Completed "+percentComplete+"%");
}
public void processingDetail(String what, double percentComplete){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.FINE))
		logger.fine(className, methodName, "Processing: "+what+". Completed "+percentComplete+"%");
}




/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */


/*
	Fields
*/

	private Logger logger;
	private String monitorName;
	private String className;
	private String methodName;

	/**
	 * Each monitor starts at WARNING until getMonitor or a setter changes it.
	 */
	private MonitoringDetailLevel monitoringDetailLevel = MonitoringDetailLevel.WARNING;	


/*
	Methods
*/


public void entering(String className, String methodName){
	// The names are stored even when the level hides the entry message, so the processing methods
	// still report them.
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.INFO))
		logger.entering(className, methodName);
	this.className = className;
	this.methodName = methodName;
}

public void exiting(String className, String methodName){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.INFO))
		logger.exiting(className, methodName);
}

public void finest(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.FINEST))
		logger.finest(className, methodName, message);
}

public void finer(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.FINER))
		logger.finer(className, methodName, message);
}

public void fine(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.FINE))
		logger.fine(className, methodName, message);
}

public void info(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.INFO))
		logger.info(className, methodName, message);
}

public void warning(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.WARNING))
		logger.warning(className, methodName, message);
	// The message is kept in the static list even when the level hides it.
	warnings.add(message);
}

public void severe(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.ERROR))
		logger.severe(className, methodName, message);
	errors.add(message);
}

public void throwing(String className, String methodName, Throwable e){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.ERROR))
		logger.throwing(className, methodName, e);
	// Writes the full stack trace into a memory buffer so it can be stored as one string.
	java.io.ByteArrayOutputStream exceptionMessage = new java.io.ByteArrayOutputStream();
	java.io.PrintStream exceptionPrintStream = new java.io.PrintStream(exceptionMessage);
	e.printStackTrace(exceptionPrintStream);
	exceptions.add(exceptionMessage.toString());
}

/**
 * Does the same as severe: it logs through logger.severe at ERROR level and records the message in
 * errors.
 */
public void error(String className, String methodName, String message){
	if(monitoringDetailLevel.isMonitoring(MonitoringDetailLevel.ERROR))
		logger.severe(className, methodName, message);
	errors.add(message);
}



/* ***************************************************************************************************************************************************
*********************************************************** Constructors ***************************************************************************
*************************************************************************************************************************************************** */


public Monitor(String name){
	this.monitorName = name;
}




}
