/*
 * Checks the units converters with JUnit: direct conversion between named units, rejection of bad
 * names and bad numbers, the internal, display and persistent units, splitting typed text into a
 * number and a unit, the order of the unit table, and the temperature formulas. Results are
 * compared as strings, so the tests also fix the format. A converted value prints as a double
 * ("120.0", "1.0E-9"). A value that is not changed keeps the text it was given ("300", "12").
 */
package com.dorrevex.units;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SwfmUnitsTest {
    @Test
    public void convertsBetweenNamedUnits() throws Exception {
        assertEquals("2.5", new SwfmDistanceUnits().convertValue("250", "cm", "meter"));
        assertEquals("120.0", new SwfmDurationUnits().convertValue("2", "Hour", "Min"));
        assertEquals("3000.0", new SwfmFrequencyUnits().convertValue("3", "Mhz", "KHz"));
        assertEquals("1000.0", new SwfmDistanceUnits().convertValue("1", "km", "meter"));
        // Double's text form switches to exponent notation for values this small, which is why the
        // expected text is "1.0E-9".
        assertEquals("1.0E-9", new SwfmDistanceUnits().convertValue("1", "nanometer", "meter"));
        assertEquals("365.0", new SwfmDurationUnits().convertValue("1", "Year", "Day"));
        // Twelve months make 365 days, so a month counts as a twelfth of a year: 12 × 365/12 =
        // 365.0.
        assertEquals("365.0", new SwfmDurationUnits().convertValue("12", "Month", "Day"));
        // "Mins" is not in the table and is read as "Min"
        assertEquals("120.0", new SwfmDurationUnits().convertValue("2", "Hour", "Mins"));
    }

    @Test
    public void rejectsUnknownUnitsAndValuesThatAreNotNumbers() {
        // One unknown unit name, one value made of letters and one blank value; each must throw
        // SwfmInvalidUnitsException.
        String[][] cases = { { "1", "furlong" }, { "abc", "cm" }, { " ", "cm" } };
        for (int i = 0; i < cases.length; i++) {
            try {
                new SwfmDistanceUnits().convertValue(cases[i][0], cases[i][1], "meter");
                // The AssertionError from fail is not a SwfmInvalidUnitsException, so the catch
                // below does not swallow it and the test fails.
                fail("no exception for " + Arrays.asList(cases[i]));
            } catch (SwfmInvalidUnitsException e) {
            }
        }
    }

    @Test
    public void convertsBetweenInternalDisplayAndPersistentUnits() throws Exception {
        SwfmUnits units = new SwfmDistanceUnits();
        // The assertions show the order of the arguments: internal meter, display cm (2.5 → 250.0)
        // and persistent mm (2000 → 2.0).
        units.setDefaultUnits("meter", "cm", "mm");
        assertEquals("250.0", units.convertInternalValueToDisplayUnits("2.5"));
        assertEquals("2.5", units.convertDisplayValueToInternalUnits("250"));
        assertEquals("2.0", units.convertPersistentValueToInternalUnits("2000"));
        assertEquals("2000.0", units.convertInternalValueToPersistentUnits("2"));
        // The unit here is read from the text itself: 250 cm gives 2.5 meters.
        assertEquals("2.5", units.convertValueToInternalUnits("250 cm"));

        units = new SwfmDistanceUnits();
        units.setDisplayUnits("km");
        // The number comes back as typed, "3" and not "3.0", with the unit name after a space; the
        // three-argument form with false leaves the unit name off.
        assertEquals("3 km", units.convertInternalValueToDisplayUnits("3"));
        units.setDisplayUnits("km", false, " ");
        assertEquals("3", units.convertInternalValueToDisplayUnits("3"));
    }

    @Test
    public void splitsTypedValueIntoNumberAndUnits() throws Exception {
        SwfmUnits units = new SwfmDistanceUnits();
        assertEquals("12", units.extractValue("12 km"));
        assertEquals("km", units.extractUnits("12 km"));
        assertEquals("5", units.extractValue("5cm"));
        assertEquals("cm", units.extractUnits("5cm"));
        units.setInternalUnits("meter");
        // 5 cm is 5 / 100 = 0.05 meters; the number and the unit need no space between them.
        assertEquals("0.05", units.extractInternalValue("5cm"));
        assertEquals("2.5", units.extractInternalValue("250 cm"));

        // units that end in a shorter unit's name ("Hours", "ms" and "S") stay whole
        units = new SwfmDurationUnits();
        units.setInternalUnits("Min");
        assertEquals("120.0", units.extractInternalValue("2 Hours"));
        assertEquals("ms", units.extractUnits("5ms"));
    }

    @Test
    public void listsUnitNamesInTableOrder() {
        // Each unit name is followed by its long alias, in the table's order.
        SwfmUnitSpecs specs = new SwfmFrequencyUnits().getUnitsConvertor().getSupportedUnits();
        assertEquals(Arrays.asList("Ghz", "Gigahertz", "Mhz", "Megahertz", "KHz", "KiloHertz", "Hz", "Hertz", "Cycles/sec"),
                specs.getNames());
        // Looking up an unknown name gives null; it does not throw.
        assertNull(specs.elementAt("furlong"));
    }

    @Test
    public void convertsTemperatureWithItsFormulas() throws Exception {
        SwfmUnits units = new SwfmTemperatureUnits();
        // 100 × 9/5 + 32 = 212.0; going back, (212 − 32) × 5/9 = 100.0; and 0 + 273.15 = 273.15.
        assertEquals("212.0", units.convertValue("100", "C", "F"));
        assertEquals("100.0", units.convertValue("212", "F", "C"));
        assertEquals("273.15", units.convertValue("0", "C", "K"));
        // K and Kelvin name the same unit, so the value comes back as its original text.
        assertEquals("300", units.convertValue("300", "K", "Kelvin"));
        units.setInternalUnits("F");
        assertEquals("212.0", units.extractInternalValue("100 C"));
    }
}
