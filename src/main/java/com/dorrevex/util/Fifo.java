/*
 * Holds the most recently pushed objects up to maxSize and returns them oldest first. Logger
 * pushes every line here, so quit can write the last ones out again.
 */
package com.dorrevex.util;

/*
	This is a bounded FIFO based on a vector; when it is full the oldest entries are dropped.
*/

class Fifo {

/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */



/*
	Fields
*/


private int maxSize;
private java.util.Vector vector = new java.util.Vector();



/* ***************************************************************************************************************************************************
*********************************************************** Methods ********************************************************************************
*************************************************************************************************************************************************** */

public void setMaxSize(int maxSize){
	// A smaller limit does not trim entries already stored until the next push.
	this.maxSize = maxSize;		
}

public void push(Object obj){
	vector.addElement(obj);
	// Drops from the front until the size fits: with maxSize 3, pushing a, b, c, d leaves b, c, d.
	// A maxSize of zero or less empties the vector on every push.
	while(vector.size()>maxSize)
		vector.removeElementAt(0);
}

public Object pop(){
	// An empty FIFO returns null, so a pushed null cannot be told apart from an empty queue.
	if(vector.size()>0){
		Object obj = vector.elementAt(0);
		vector.removeElementAt(0);
		return obj;
	}
	return null;
}


/* ***************************************************************************************************************************************************
*********************************************************** Constructors ***************************************************************************
*************************************************************************************************************************************************** */

public Fifo(int maxSize){
	super();
	this.maxSize = maxSize;
}
}
