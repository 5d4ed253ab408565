package com.dorrevex.util;

/**
 * The frame behind AppletDebuggingWindow. Every appended text goes into log, even while output is
 * paused or ignored, so it can be replayed later.
 */
class AppletDebuggingWindowFrame extends java.awt.Frame {


/* ***************************************************************************************************************************************************
*********************************************************** Class Hierarchy ************************************************************************
*************************************************************************************************************************************************** */


/*
	Fields
*/

private java.awt.TextArea textArea;
private java.awt.Button clearButton;
/**
 * Pause, Ignore and Show share one CheckboxGroup, so only one of them is selected at a time.
 */
private java.awt.Checkbox pauseButton;
private java.awt.Checkbox ignoreButton;   // ignore is like pause, except only the last screenful of buffered output is shown afterwards
private java.awt.Checkbox showButton;
/**
 * Index into log of the first line not yet shown since a pause or ignore began. It is -1 after a
 * replay finishes unpaused.
 */
int pausedAtLine;
private int numberOfLinesToBuffer = 5000;   // number of log lines kept in the text area
private int numberOfLinesRemoved;   // log lines whose text has already been removed from the text area
private boolean isDead;
boolean isPaused;
boolean isIgnored;
boolean isReplaying;   // true from unPaused until its replay thread ends
private boolean isShowing;
Strings log = new Strings();

/* ***************************************************************************************************************************************************
*********************************************************** Methods ********************************************************************************
*************************************************************************************************************************************************** */



public boolean handleEvent(java.awt.Event event){
	// While the owning stream is alive the frame is only hidden, so show() can bring it back.
	// After markdead() it is disposed.
	if(event.id== java.awt.Event.WINDOW_DESTROY){
		if(isDead)
			dispose();
		else
			hide();
		return true;
	}
	else
	if(event.target==clearButton){
		textArea.setText("");
		numberOfLinesRemoved = log.size();
		return true;
	}
	else
	if(event.target==pauseButton){
		// Events that do not change the state are ignored so that a replay is not started twice.
		if(isPaused==pauseButton.getState())
			return true;
		isPaused = pauseButton.getState();
		// Selecting Pause deselects Ignore and Show within the group, so this picks up their new states.
		isIgnored = ignoreButton.getState();
		isShowing = showButton.getState();
		if(isPaused)
			pausedAtLine = log.size();
		else unPaused();
		return true;
	}
	else 
	if(event.target==ignoreButton){
		if(isIgnored==ignoreButton.getState())
			return true;
		isIgnored = ignoreButton.getState();
		isPaused = pauseButton.getState();
		isShowing = showButton.getState();
		if(isIgnored){
			pausedAtLine = log.size();
		}
		else unIgnored();
		return true;
	}
	else
	if(event.target==showButton){
		// Choosing Show is what ends a pause or an ignore, since the group deselects the other
		// checkbox.
		if(isShowing==showButton.getState())
			return true;
		isShowing = showButton.getState();
		if(isPaused){
			isPaused = false;
			unPaused();
		}
		else
		if(isIgnored){
			isIgnored = false;
			unIgnored();
		}
		return true;
	}
	else
	return super.handleEvent(event);
}


/**
 * Replays the lines logged since pausedAtLine on a separate thread. It stops early if the user
 * pauses or ignores again, and records where it stopped.
 */
protected void unPaused(){
	isReplaying = true;
	java.lang.Thread t = new Thread(){
		public void run(){
			synchronized(AppletDebuggingWindowFrame.this){
				int i = pausedAtLine;
				while(!isPaused && !isIgnored  && i<log.size()){
					_appendText((String)log.get(i));
					i++;
				}
				if(!isPaused)
					pausedAtLine = -1;
				else pausedAtLine = i;
				isReplaying = false;
			}
		}
	};
	t.start();
}

// re-displays the lines logged while ignored, at most one screenful
protected synchronized void unIgnored(){
	// Starts at the later of the first hidden line and one screenful before the end. For example,
	// 40 rows, 500 lines, paused at 300 gives a start of 460.
	int i = Math.max(pausedAtLine, log.size() - textArea.getRows());
	while(i>=0 && i<log.size()){
		_appendText((String)log.get(i));
		i++;
	}
}

protected void markdead(){
	isDead = true;
}

/**
 * Records the text in log before showing it, so that paused output can be replayed later. While a
 * replay runs, the replay shows it.
 */
public synchronized void appendText(String text){
	log.add(text);
	if(!isReplaying)
		_appendText(text);
}

protected void _appendText(String text){
	if(!isPaused && !isIgnored){
		// Removes from the start of the text area the characters of the log entries older than the
		// newest numberOfLinesToBuffer that are not removed yet, at most all of its text. With 5003
		// entries, entries 0 and 1 went on earlier appends and the length of entry 2 is removed.
		int numberOfCharsToRemove = 0;
		for(int i = numberOfLinesRemoved; i<log.size() - numberOfLinesToBuffer; i++, numberOfLinesRemoved++)
			numberOfCharsToRemove +=  ((String)log.get(i)).length(); 
		if(numberOfCharsToRemove>0)
			textArea.replaceRange("",0, Math.min(numberOfCharsToRemove, textArea.getText().length()));
		textArea.append(text);
	}

}


/* ***************************************************************************************************************************************************
*********************************************************** Constructors ***************************************************************************
*************************************************************************************************************************************************** */


public AppletDebuggingWindowFrame(){
	super("Debugging Window");
	textArea = new java.awt.TextArea("",40,100);
	textArea.setForeground(java.awt.Color.black);
	textArea.setBackground(java.awt.Color.white);
	setLayout(new java.awt.BorderLayout());
	add("Center",textArea);
	java.awt.Panel panel = new java.awt.Panel();
	add("South",panel);
	panel.setLayout(new java.awt.GridLayout(1,4));
	java.awt.CheckboxGroup cbg = new java.awt.CheckboxGroup();
	clearButton = new java.awt.Button("Clear messages");
	pauseButton = new java.awt.Checkbox("Pause messages",cbg,false);
	ignoreButton = new java.awt.Checkbox("Ignore messages",cbg,false);
	showButton = new java.awt.Checkbox("Show messages",cbg,true);
	panel.add(clearButton);
	panel.add(pauseButton);
	panel.add(ignoreButton);
	panel.add(showButton);
	pack();
}
}
