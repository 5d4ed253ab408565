/*
 * Declares duration units for the shared converter, with each scale factor in seconds per unit. A
 * conversion multiplies by the source factor and divides by the target's, so 2 Hours to Min is 2 *
 * 3600 / 60 = 120.0. Plural spellings are their own entries. Lookup returns the first matching
 * entry, so aliases with equal factors give the same result.
 */
package com.dorrevex.units;

public class SwfmDurationUnits extends SwfmUnits {
    /**
     * Year-based factors use a 365-day year with no leap days. The month entries' 31536000 / 12 is
     * int division that comes out exact at 2628000 seconds.
     */
    private static final double SECS_PER_DAY = 86400.0;

    /**
     * Only ms, us, ns, nsec and psec must match in exact case. So "MS" misses ms, then loses its
     * trailing S in the converter's name lookup and resolves to M, minutes.
     */
    private static SwfmUnitSpec[] supportedUnitsArray =
	    { new SwfmUnitSpec("Millenia", false, SECS_PER_DAY * 365 * 1000)
	    , new SwfmUnitSpec("Century", false, SECS_PER_DAY * 365 * 100)
	    , new SwfmUnitSpec("Centuries", false, SECS_PER_DAY * 365 * 100)
	    , new SwfmUnitSpec("Decade", false, SECS_PER_DAY * 365 * 10)
	    , new SwfmUnitSpec("Decades", false, SECS_PER_DAY * 365 * 10)
	    , new SwfmUnitSpec("Year", false, SECS_PER_DAY * 365)
	    , new SwfmUnitSpec("Years", false, SECS_PER_DAY * 365)
	    , new SwfmUnitSpec("Month", false, 31536000 / 12) // 365 day year
	    , new SwfmUnitSpec("Months", false, 31536000 / 12) // 365 day year
	    , new SwfmUnitSpec("Week", false, 604800)
	    , new SwfmUnitSpec("Weeks", false, 604800)
	    , new SwfmUnitSpec("Day", false, SECS_PER_DAY)
	    , new SwfmUnitSpec("Days", false, SECS_PER_DAY)
	    , new SwfmUnitSpec("H", false, 3600)
	    , new SwfmUnitSpec("Hr", false, 3600)
	    , new SwfmUnitSpec("Hour", false, 3600)
	    , new SwfmUnitSpec("Hours", false, 3600)
	    , new SwfmUnitSpec("M", false, 60)
	    , new SwfmUnitSpec("Min", false, 60)
	    , new SwfmUnitSpec("Minute", false, 60)
	    , new SwfmUnitSpec("Minutes", false, 60)
	    , new SwfmUnitSpec("S", false, 1.0)
	    , new SwfmUnitSpec("Sec", false, 1.0)
	    , new SwfmUnitSpec("Second", false, 1.0)
	    , new SwfmUnitSpec("Seconds", false, 1.0)
	    , new SwfmUnitSpec("ms", true, .001)
	    , new SwfmUnitSpec("Millisec", false, .001)
	    , new SwfmUnitSpec("Millisecond", false, .001)
	    , new SwfmUnitSpec("Milliseconds", false, .001)
	    , new SwfmUnitSpec("us", true, .000001)
	    , new SwfmUnitSpec("Microsec", false, .000001)
	    , new SwfmUnitSpec("Microsecond", false, .000001)
	    , new SwfmUnitSpec("Microseconds", false, .000001)
	    , new SwfmUnitSpec("ns", true, .000000001)
	    , new SwfmUnitSpec("nsec", true, .000000001)
	    , new SwfmUnitSpec("Nanosec", false, .000000001)
	    , new SwfmUnitSpec("Nanosecond", false, .000000001)
	    , new SwfmUnitSpec("Nanoseconds", false, .000000001)
	    , new SwfmUnitSpec("psec", true, .000000000001)
	    , new SwfmUnitSpec("Picosec", false, .000000000001)
	    , new SwfmUnitSpec("Picosecond", false, .000000000001)
	    , new SwfmUnitSpec("Picoseconds", false, .000000000001)
	    };

    public SwfmDurationUnits () {
	super(new SwfmUnitsConvertor("Duration", new SwfmUnitSpecs(supportedUnitsArray)));
    }
}
