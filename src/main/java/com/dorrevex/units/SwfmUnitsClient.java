/*
 * Holds one role's default unit name and the rules for writing a number with its unit. SwfmUnits
 * calls unFormatValue on a source client and formatResult or formatValue on a target.
 */
package com.dorrevex.units;

public class SwfmUnitsClient {

    /**
     * Null means no preferred unit, which SwfmUnits treats as not caring about units.
     */
    private String defaultUnits = null;

    private boolean includeUnitsInFormattedValue = true;
    private String spaceBetweenFormattedValueAndUnits = " ";

    public void setDefaultUnits(String defaultUnits) {
	this.defaultUnits = defaultUnits;
    }

    public String getDefaultUnits() {
	return defaultUnits;
    }

    public void setSpaceBetweenFormattedValueAndUnits(String space) {
	spaceBetweenFormattedValueAndUnits = space;
    }

    public String getSpaceBetweenFormattedValueAndUnits() {
	return spaceBetweenFormattedValueAndUnits;
    }

    public void setIncludeUnitsInFormattedValue(boolean flag) {
	includeUnitsInFormattedValue = flag;
    }

    public boolean getIncludeUnitsInFormattedValue() {
	return includeUnitsInFormattedValue;
    }

    /**
     * With the defaults, ("2", "Hr") gives "2 Hr". With a space of "" it gives "2Hr", and with
     * units turned off, just "2".
     */
    public String formatResult(String value, String units) throws SwfmInvalidUnitsException {
	if (includeUnitsInFormattedValue) {
	    value = formatValue(value);
	    return value + spaceBetweenFormattedValueAndUnits + units;
	}

	return formatValue(value);
    }

    /**
     * Returns the text unchanged, as unFormatValue also does.
     */
    public String formatValue(String value) throws SwfmInvalidUnitsException {
	return value;
    }

    public String unFormatValue(String value) throws SwfmInvalidUnitsException {
	return value;
    }

    public SwfmUnitsClient() {
	this(null);
    }

    public SwfmUnitsClient(String defaultUnits) {
	this.defaultUnits = defaultUnits;
    }
}
