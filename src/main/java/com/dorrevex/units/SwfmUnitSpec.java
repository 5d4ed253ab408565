/*
 * Holds one unit's name, whether lookups of that name respect case, and its scale factor;
 * SwfmUnitSpecs and SwfmUnitsConvertor read the fields directly.
 */
package com.dorrevex.units;

public class SwfmUnitSpec {
    String name;
    boolean caseSensitive;
    double scaleFactor;

    public String getName() { return name; }
    public boolean getCaseSensitive() { return caseSensitive; }
    public double getScaleFactor() { return scaleFactor; }

    public SwfmUnitSpec(String name, boolean caseSensitive, double scaleFactor) {
	this.name = name;
	this.caseSensitive = caseSensitive;
	this.scaleFactor = scaleFactor;
    }
}
