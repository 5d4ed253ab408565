/*
 * Defines seven named detail levels ranked 0 for None up to 6 for Finest. A monitor whose level is
 * at a given rank lets through any message whose rank is the same or lower.
 */
package com.dorrevex.util;

class MonitoringDetailLevel {

/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */



/*
	Fields
*/

	public static final MonitoringDetailLevel NONE = new MonitoringDetailLevel("None", 0);
	public static final MonitoringDetailLevel ERROR = new MonitoringDetailLevel("Error", 1);
	public static final MonitoringDetailLevel WARNING = new MonitoringDetailLevel("Warning", 2);
	public static final MonitoringDetailLevel INFO = new MonitoringDetailLevel("Info", 3);
	public static final MonitoringDetailLevel FINE = new MonitoringDetailLevel("Fine", 4);
	public static final MonitoringDetailLevel FINER = new MonitoringDetailLevel("Finer", 5);
	public static final MonitoringDetailLevel FINEST = new MonitoringDetailLevel("Finest", 6);

	/**
	 * The table must come after the constants: Java runs static initializers in order, so placed
	 * earlier it would hold nulls.
	 */
	private static final MonitoringDetailLevel[] table = new MonitoringDetailLevel[] {MonitoringDetailLevel.NONE,
																					 	MonitoringDetailLevel.ERROR,
																						MonitoringDetailLevel.WARNING,
																						MonitoringDetailLevel.INFO,
																						MonitoringDetailLevel.FINE,
																						MonitoringDetailLevel.FINER,
																						MonitoringDetailLevel.FINEST};

	/**
	 * Searches the table ignoring case, so "warning" gives WARNING. An unknown name gives null,
	 * and so does a null name, because equalsIgnoreCase(null) is false.
	 */
	public static MonitoringDetailLevel fromString(String name){
		for(int i=0; i<table.length; i++)
			if(table[i].name.equalsIgnoreCase(name))
				return table[i];
		return null;
	}

	private String name;
	public String getName(){
		return name;
	}

	private int level;

	/**
	 * A WARNING level (2) lets through ERROR (1) and WARNING (2) messages but not INFO (3).
	 */
	public boolean isMonitoring(MonitoringDetailLevel message){
		return (message.level<=level);
	}

	/**
	 * The constructor is private, so the seven constants are the only instances.
	 */
	private MonitoringDetailLevel(String name, int level) {
		this.name=name;
		this.level=level;
	}

}
