/*
 * Converts temperatures between the C, F and K scales by overriding the index-based convertValue
 * hook, because these scales differ by an offset as well as a ratio. The convertor built in the
 * constructor shares the same static table, so the indexes it resolves match this class's lookups.
 */
package com.dorrevex.units;

public class SwfmTemperatureUnits extends SwfmUnits {
    // the scale factor of each unit is the boiling point of water in it and identifies the scale
    private static SwfmUnitSpec[] supportedUnitsArray =
	{ new SwfmUnitSpec("K", false, 373.16)
	, new SwfmUnitSpec("Kelvin", false, 373.16)
	, new SwfmUnitSpec("F", false, 212.0)
	, new SwfmUnitSpec("Farenheight", false, 212.0)
	, new SwfmUnitSpec("C", false, 100.0)
	, new SwfmUnitSpec("Celsius", false, 100.0)
	, new SwfmUnitSpec("Centigrade", false, 100.0)
	};
    private static SwfmUnitSpecs supportedUnits = new SwfmUnitSpecs(supportedUnitsArray);

    protected String convertValue(String value, int currentUnits, int desiredUnits) throws SwfmInvalidUnitsException {
	double val;
	SwfmUnitSpec currentUnitsSpec = supportedUnits.elementAt(currentUnits);
	SwfmUnitSpec desiredUnitsSpec = supportedUnits.elementAt(desiredUnits);

	// Equal factors mean the same scale, so the input text comes back untouched; for example, "20"
	// from C to Celsius stays "20".
	if (currentUnitsSpec.getScaleFactor() == desiredUnitsSpec.getScaleFactor())
	    return value;

	val = SwfmUnitsConvertor.toDouble(value);

	// Each branch tests the factor that names a scale. For example, 100 C to F gives 100 * 180 /
	// 100 + 32 = 212.0, and 212 F to C gives (212 - 32) * 100 / 180 = 100.0.
	if (currentUnitsSpec.getScaleFactor() == 100) {
	    if (desiredUnitsSpec.getScaleFactor() == 212)
		val = (val * (212.0 - 32) / 100) + 32;
	    else if (desiredUnitsSpec.getScaleFactor() == 373.16)
		val = val + 273.15;
	} else if (currentUnitsSpec.getScaleFactor() == 212) {
	    if (desiredUnitsSpec.getScaleFactor() == 100)
		val = (val - 32) * 100.0 / 180;
	    else if (desiredUnitsSpec.getScaleFactor() == 373.16)
		val = ((val - 32) * 100.0 / 180) + 273.15;
	} else if (currentUnitsSpec.getScaleFactor() == 373.16) {
	    if (desiredUnitsSpec.getScaleFactor() == 100)
		val = val - 273.15;
	    else if (desiredUnitsSpec.getScaleFactor() == 212)
		val = (val - 273.15) * (212.0 - 32) / 100 + 32;
	}

	return val + "";
    }

    public SwfmTemperatureUnits () {
	super(new SwfmUnitsConvertor("Temperature", supportedUnits));
    }
}
