/*
 * Holds a quantity's name and unit table and converts numeric strings between its units by ratio:
 * the value times the source factor, divided by the target factor. Unit names are resolved to
 * indexes first, with a retry that drops a trailing S. Failed lookups or parses surface as
 * SwfmInvalidUnitsException with a message that names the quantity.
 */
package com.dorrevex.units;

public class SwfmUnitsConvertor {
    /**
     * Null, the same value that a client's unset default units hold.
     */
    public static String DONT_CARE = null; // used to mean "don't care" about units

    private SwfmUnitSpecs supportedUnits;
    private String name;

    public SwfmUnitSpecs getSupportedUnits() {
        return supportedUnits;
    }

    public String getName() {
        return name;
    }

    public String convertValue(String value, String currentUnitsName, String desiredUnitsName) throws SwfmInvalidUnitsException {
        int indexOfCurrentUnits = getIndexOfUnitsName(currentUnitsName);
        int indexOfDesiredUnits = getIndexOfUnitsName(desiredUnitsName);
        return convertValue(value, indexOfCurrentUnits, indexOfDesiredUnits);
    }

    protected String convertValue(String value, int currentUnits, int desiredUnits) throws SwfmInvalidUnitsException {
        SwfmUnitSpec spec = getSupportedUnits().elementAt(currentUnits);
        double conversionToDesiredUnitsFactor = getSupportedUnits().elementAt(desiredUnits).scaleFactor;
        return doConvert(value, spec.scaleFactor, conversionToDesiredUnitsFactor);
    }

    /**
     * Equal factors return the input text untouched, so "2" stays "2" rather than becoming "2.0".
     * Otherwise, 3 km to meter gives 3 * 1000 / 1.0 = "3000.0". A parse failure is rethrown with a
     * message naming the quantity.
     */
    protected String doConvert(String value, double conversionToStdUnitsFactor, double conversionToDesiredUnitsFactor) throws SwfmInvalidUnitsException {
        if (conversionToDesiredUnitsFactor == conversionToStdUnitsFactor)
            return value;
        try {
            double val = (toDouble(value) * conversionToStdUnitsFactor) / conversionToDesiredUnitsFactor;
            return val + "";
        } catch (Exception e) {
            throw new SwfmInvalidUnitsException("\"" + value + "\" is not a number which is required by " + getName());
        }
    }

    protected int getIndexOfUnitsName(String name) throws SwfmInvalidUnitsException {
        return getIndexOfUnitsName(name, true);
    }

    /**
     * A name that misses must be non-null and non-empty, because its last character is then read.
     * "Hrs" misses, and "Hr" is then found. With unitsNameMustExist false, a miss returns -1
     * instead of throwing.
     */
    protected int getIndexOfUnitsName(String name, boolean unitsNameMustExist) throws SwfmInvalidUnitsException {
        int index = getSupportedUnits().indexOf(name);

        // special case for names ending in 's'
        if (index == -1 && Character.toUpperCase(name.charAt(name.length() - 1)) == 'S')
            index = getSupportedUnits().indexOf(name.substring(0, name.length() - 1));

        if (index == -1 && unitsNameMustExist)
            throw new SwfmInvalidUnitsException("\"" + name + "\" is not a supported name of a units for " + getName() + "s.");

        return index;
    }

    /**
     * A leading minus is stripped and applied after parsing, so "-5" gives -5.0. Null, empty or
     * all-blank input gets the blank message, and any other failure gets the not-a-number message.
     */
    public static double toDouble(String value) throws SwfmInvalidUnitsException {
        try {
            double doub = 0;
            if (value.charAt(0) == '-') {
                doub = Double.valueOf(value.substring(1)).doubleValue();
                doub = -doub;
            } else {
                doub = Double.valueOf(value).doubleValue();
            }
            return doub;
        } catch (Exception e) {
            if (value == null || value.trim().length() == 0)
                throw new SwfmInvalidUnitsException("Cannot be blank, a number must be specified");
            throw new SwfmInvalidUnitsException("\"" + value + "\" is not a number");
        }
    }

    public SwfmUnitsConvertor(String name, SwfmUnitSpecs anSwfmUnitSpecs) {
        this.name = name;
        supportedUnits = anSwfmUnitSpecs;
    }
}
