/*
 * Keeps a quantity's unit specs in array order and looks them up by name or by position for the
 * converter and the value splitter.
 */
package com.dorrevex.units;

import com.dorrevex.util.Strings;

import java.util.ArrayList;

public class SwfmUnitSpecs {
    private ArrayList specs = new ArrayList();

    /**
     * Scans in order and returns the first match, comparing exactly or ignoring case as each spec
     * says. No match, including a null name, gives -1.
     */
    public int indexOf(String name) {
	SwfmUnitSpec spec;

	for (int i = 0; i < specs.size(); i++) {
	    spec = (SwfmUnitSpec)specs.get(i);
	    if (spec.caseSensitive) {
		if (spec.name.equals(name))
		    return i;
	    } else {
		if (spec.name.equalsIgnoreCase(name))
		    return i;
	    }
	}

	return -1;
    }

    public int size() {
	return specs.size();
    }

    public SwfmUnitSpec elementAt(int index) {
	return (SwfmUnitSpec)specs.get(index);
    }

    /**
     * Returns null instead of throwing for an unknown name; the suffix scan in SwfmUnits relies on
     * this to try the next suffix.
     */
    public SwfmUnitSpec elementAt(String unitsName) {
	int index = indexOf(unitsName);

	if (index == -1)
	    return null;
	return (SwfmUnitSpec)specs.get(index);
    }

    public Strings getNames() {
	Strings strings = new Strings();
	SwfmUnitSpec spec;

	for (int i = 0; i < specs.size(); i++) {
	    spec = (SwfmUnitSpec)specs.get(i);
	    strings.addElement(spec.name);
	}

	return strings;
    }

    // short names and long names are currently the same as names
    public Strings getShortNames() { return getNames(); }
    public Strings getLongNames() { return getNames(); }

    public SwfmUnitSpecs(SwfmUnitSpec[] anArrayOfSwfmUnitSpec) {
	for (int i = 0; i < anArrayOfSwfmUnitSpec.length; i++)
	    specs.add(anArrayOfSwfmUnitSpec[i]);
    }
}
