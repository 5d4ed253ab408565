/*
 * Declares distance units for the shared converter, with each scale factor in meters per unit, so
 * 3 km to meter gives 3 * 1000 / 1.0 = 3000.0. Every name here matches in any case.
 */
package com.dorrevex.units;

public class SwfmDistanceUnits extends SwfmUnits {
    private static SwfmUnitSpec[] supportedUnitsArray =
	    { new SwfmUnitSpec("Kilometer", false, 1000)
	    , new SwfmUnitSpec("km", false, 1000)
	    , new SwfmUnitSpec("meter", false, 1.0)
	    , new SwfmUnitSpec("centimeter", false, .01)
	    , new SwfmUnitSpec("cm", false, .01)
	    , new SwfmUnitSpec("millimeter", false, .001)
	    , new SwfmUnitSpec("mm", false, .001)
	    , new SwfmUnitSpec("mils", false, .00002540000)
	    , new SwfmUnitSpec("nanometer", false, .000000001)
	    , new SwfmUnitSpec("picometer", false, .000000000001)
	    };

    public SwfmDistanceUnits () {
	super(new SwfmUnitsConvertor("Distance", new SwfmUnitSpecs(supportedUnitsArray)));
    }
}
