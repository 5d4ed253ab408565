package com.dorrevex.units;

/**
 * Frequency units. Each scale factor is the number of Hz in one unit, and the names match in any
 * case. For example, 3 Mhz to KHz is 3 * 1000000 / 1000 = 3000.0.
 */
public class SwfmFrequencyUnits extends SwfmUnits {
    private static SwfmUnitSpec[] supportedUnitsArray =
	{ new SwfmUnitSpec("Ghz", false, 1000*1000*1000.0)
	, new SwfmUnitSpec("Gigahertz", false, 1000*1000*1000.0)
	, new SwfmUnitSpec("Mhz", false, 1000*1000.0)
	, new SwfmUnitSpec("Megahertz", false, 1000*1000.0)
	, new SwfmUnitSpec("KHz", false, 1000.0)
	, new SwfmUnitSpec("KiloHertz", false, 1000.0)
	, new SwfmUnitSpec("Hz", false, 1.0)
	, new SwfmUnitSpec("Hertz", false, 1.0)
	, new SwfmUnitSpec("Cycles/sec", false, 1.0)
	};

    public SwfmFrequencyUnits () {
	super(new SwfmUnitsConvertor("Frequency", new SwfmUnitSpecs(supportedUnitsArray)));
    }
}
