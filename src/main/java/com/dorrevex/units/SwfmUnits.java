/*
 * Converts quantity values written as strings, such as "5 km" or "5km", between three unit roles:
 * internal, display and persistent. Each role is an SwfmUnitsClient holding a default unit name
 * and formatting rules, and the unit table comes from the convertor passed to the constructor. A
 * conversion splits the text into a number and an optional unit and lets the source client
 * unformat the number. It then passes the number through, attaches a unit label, or converts it
 * through the overridable index-based convertValue.
 */
package com.dorrevex.units;

// this class converts values between unit strings
public class SwfmUnits implements SwfmiUnits {
    /**
     * Set once by the constructor. It supplies the quantity name, the unit table for suffix
     * scanning and the ratio conversion.
     */
    private SwfmUnitsConvertor units;

    private SwfmUnitsClient internalUnits = new SwfmUnitsClient(); // units for object to use internally
    /**
     * Fresh clients have null default units. So until a setter runs, conversions pass values
     * through unchanged or labelled with their own written unit.
     */
    private SwfmUnitsClient displayUnits = new SwfmUnitsClient();
    private SwfmUnitsClient persistentUnits = new SwfmUnitsClient();

    public String getName() {
        return units.getName();
    }

    public SwfmUnitsConvertor getUnitsConvertor() {
        return units;
    }

    public void setDefaultUnits(String defaultUnitsName) {
        setDefaultUnits(defaultUnitsName, defaultUnitsName, defaultUnitsName);
    }

    /**
     * Each string setter swaps in a new client, so formatting set earlier through the
     * three-argument setters is reset to including units after a single space.
     */
    public void setDefaultUnits(String internalUnitsName, String displayUnitsName, String persistentUnitsName) {
        setInternalUnits(internalUnitsName);
        setDisplayUnits(displayUnitsName);
        setPersistentUnits(persistentUnitsName);
    }

    /**
     * The name is not checked here. An unknown name raises SwfmInvalidUnitsException only when a
     * conversion looks it up.
     */
    public void setInternalUnits(String internalUnitsName) {
        internalUnits = new SwfmUnitsClient(internalUnitsName);
    }

    public void setDisplayUnits(String displayUnitsName) {
        displayUnits = new SwfmUnitsClient(displayUnitsName);
    }

    public void setPersistentUnits(String persistentUnitsName) {
        persistentUnits = new SwfmUnitsClient(persistentUnitsName);
    }

    public void setInternalUnits(SwfmUnitsClient client) {
        internalUnits = client;
    }

    /**
     * Unlike the one-argument form, this updates the existing client in place. Any caller that
     * holds it from getInternalUnits, or passed it to setInternalUnits, sees the change. A new
     * client is made only if the slot was set to null.
     */
    public void setInternalUnits(String internalUnitsName, boolean includeUnitsInFormattedValue, String spaceBetweenFormattedValueAndUnits) {
        if (internalUnits == null)
            internalUnits = new SwfmUnitsClient(internalUnitsName);
        else
            internalUnits.setDefaultUnits(internalUnitsName);
        internalUnits.setIncludeUnitsInFormattedValue(includeUnitsInFormattedValue);
        internalUnits.setSpaceBetweenFormattedValueAndUnits(spaceBetweenFormattedValueAndUnits);
    }

    public void setDisplayUnits(String displayUnitsName, boolean includeUnitsInFormattedValue, String spaceBetweenFormattedValueAndUnits) {
        if (displayUnits == null)
            displayUnits = new SwfmUnitsClient(displayUnitsName);
        else
            displayUnits.setDefaultUnits(displayUnitsName);
        displayUnits.setIncludeUnitsInFormattedValue(includeUnitsInFormattedValue);
        displayUnits.setSpaceBetweenFormattedValueAndUnits(spaceBetweenFormattedValueAndUnits);
    }

    public void setPersistentUnits(String persistentUnitsName, boolean includeUnitsInFormattedValue,
	    String spaceBetweenFormattedValueAndUnits) {
        if (persistentUnits == null)
            persistentUnits = new SwfmUnitsClient(persistentUnitsName);
        else
            persistentUnits.setDefaultUnits(persistentUnitsName);
        persistentUnits.setIncludeUnitsInFormattedValue(includeUnitsInFormattedValue);
        persistentUnits.setSpaceBetweenFormattedValueAndUnits(spaceBetweenFormattedValueAndUnits);
    }

    public SwfmUnitsClient getInternalUnits() {
        return internalUnits;
    }

    public void setDisplayUnits(SwfmUnitsClient client) {
        displayUnits = client;
    }

    public SwfmUnitsClient getDisplayUnits() {
        return displayUnits;
    }

    public void setPersistentUnits(SwfmUnitsClient client) {
        persistentUnits = client;
    }

    public SwfmUnitsClient getPersistentUnits() {
        return persistentUnits;
    }

    /**
     * The display client unformats the input. Its default unit is taken as the input's unit when
     * none is written.
     */
    public String convertDisplayValueToInternalUnits(String value) throws SwfmInvalidUnitsException {
        return convert(value, displayUnits, internalUnits);
    }

    public String convertPersistentValueToInternalUnits(String value) throws SwfmInvalidUnitsException {
        return convert(value, persistentUnits, internalUnits);
    }

    public String convertInternalValueToDisplayUnits(String value) throws SwfmInvalidUnitsException {
        return convert(value, internalUnits, displayUnits);
    }

    public String convertInternalValueToPersistentUnits(String value) throws SwfmInvalidUnitsException {
        return convert(value, internalUnits, persistentUnits);
    }

    // this method is a convenience method that assumes all incoming values, but not necessarily
    // outgoing values are in the standard units and converts them to the internal units of the client
    public String convertValueToInternalUnits(String value) throws SwfmInvalidUnitsException {
        // Unlike the three-argument convert, a bare number is never converted or unformatted. With
        // internal units Hr, "2" becomes "2 Hr", while "120 Min" becomes 120 * 60 / 3600 = "2.0".
        return convert(value, internalUnits);
    }

    /**
     * Names resolve to table indexes first, so an unknown name throws, and a trailing S is dropped
     * when needed, as in "Hrs" to "Hr"; the index overload then does the arithmetic.
     */
    public String convertValue(String value, String currentUnitsName, String desiredUnitsName) throws SwfmInvalidUnitsException {
        return convertValue(value, units.getIndexOfUnitsName(currentUnitsName), units.getIndexOfUnitsName(desiredUnitsName));
    }

    protected String convertValue(String value, int currentUnits, int desiredUnits) throws SwfmInvalidUnitsException {
        return units.convertValue(value, currentUnits, desiredUnits);
    }

    // converts the value to the internal units and removes units from the result if any are present
    public String extractInternalValue(String value) throws SwfmInvalidUnitsException {
        // With internal units Min, "2 Hr" converts to "120.0". With no internal units it is only
        // relabelled to "2 Hr", which is why the result is split again below to keep just the
        // number.
        StringStringPair pair = separateValueAndUnits(value, new StringStringPair());
        String valuesUnits = pair.string2;
        String valuesValue = pair.string1;
        valuesValue = internalUnits.unFormatValue(valuesValue);
        // Rejoins with one space so that convertValueToInternalUnits splits the number and the
        // unit apart again at that space.
        value = valuesValue + (valuesUnits == null ? "" : " " + valuesUnits);
        valuesValue = convertValueToInternalUnits(value);
        // A second split is needed because the relabelling path appends a unit, while the
        // converting path returns a bare number.
        pair = separateValueAndUnits(valuesValue, new StringStringPair());
        valuesValue = pair.string1;
        valuesValue = internalUnits.unFormatValue(valuesValue);
        return valuesValue;
    }

    public String extractValue(String value) throws SwfmInvalidUnitsException {
        return separateValueAndUnits(value, new StringStringPair()).string1;
    }

    /**
     * Returns null when neither a space nor a known unit suffix is found.
     */
    public String extractUnits(String value) throws SwfmInvalidUnitsException {
        return separateValueAndUnits(value, new StringStringPair()).string2;
    }

    /**
     * The source client unformats the number first. With a written unit, the value is relabelled
     * if the target has no default units and converted to the target's default otherwise. Without
     * one, the source's default is taken as the input unit. If the source has no default, the
     * number is only labelled with the target's default; if the target has none, it is only
     * formatted. Example: with display Min and internal Sec, "2" gives 2 * 60 / 1.0 = "120.0".
     */
    protected String convert(String value, SwfmUnitsClient source, SwfmUnitsClient target) throws SwfmInvalidUnitsException {
        StringStringPair pair = separateValueAndUnits(value, new StringStringPair());
        String valuesUnits = pair.string2; // values units
        String valuesValue = pair.string1;
        valuesValue = source.unFormatValue(valuesValue);
        if (valuesUnits == null) { // no units specified with value
            if (target.getDefaultUnits() == null) { // desired units not specifed assume value is in correct units
                return target.formatValue(valuesValue);
            } else {
                if (source.getDefaultUnits() == null) // assume default units of source are standard units specfied with value
                    return target.formatResult(valuesValue, target.getDefaultUnits());
                else
                    return convertValue(valuesValue, source.getDefaultUnits(), target.getDefaultUnits());
            }
        } else { // value units specified with value
            if (target.getDefaultUnits() == null) // assume no units requested, don't worry about value's units
                return target.formatResult(valuesValue, valuesUnits);
            else
                return convertValue(valuesValue, valuesUnits, target.getDefaultUnits());
        }
    }

    /**
     * Works like the three-argument form but without a source client. Nothing is unformatted, and
     * an unlabelled number is taken to be in the target's default unit already.
     */
    protected String convert(String value, SwfmUnitsClient target) throws SwfmInvalidUnitsException {
        StringStringPair pair = separateValueAndUnits(value, new StringStringPair());
        String valuesUnits = pair.string2; // values units
        String valuesValue = pair.string1;
        if (valuesUnits == null) { // no units specified with value
            if (target.getDefaultUnits() == null) // desired units not specifed assume specified value is in correct units
                return target.formatValue(valuesValue);
            else
                return target.formatResult(valuesValue, target.getDefaultUnits());
        } else { // value units specified with value
            if (target.getDefaultUnits() == null) // assume no units requested, don't worry about value's units
                return target.formatResult(valuesValue, valuesUnits);
            else
                return convertValue(valuesValue, valuesUnits, target.getDefaultUnits());
        }
    }

    /**
     * The value must not be null, since it is trimmed first. Text after the first space becomes
     * the unit as typed, so "5 CM" keeps "CM" and "5 km x" gives "km x"; otherwise the suffix scan
     * below runs.
     */
    protected StringStringPair separateValueAndUnits(String value, StringStringPair valueUnitsPair) {
        value = value.trim();
        int spaceIndex = value.indexOf(' ');

        if (spaceIndex != -1) {
            valueUnitsPair.string1 = value.substring(0, spaceIndex).trim();
            valueUnitsPair.string2 = value.substring(spaceIndex).trim();

            return valueUnitsPair;
        }

        // The scan tries the longest suffix first, and the first match wins. i starts at 1 so at
        // least one character stays as the value. For example, "5cm" with distance units gives "5"
        // and "cm".
        for (int i = 1; i < value.length(); i++) {
            // A match returns the spec's own name rather than the typed text, so "5CM" yields "cm"
            // under the case-insensitive distance entries.
            SwfmUnitSpec spec = units.getSupportedUnits().elementAt(value.substring(i));
            if (spec != null) {
                valueUnitsPair.string1 = value.substring(0, i);
                valueUnitsPair.string2 = spec.getName();

                return valueUnitsPair;
            }
        }

        // With no unit found, the whole string, even an empty one, is the value, and the null unit
        // tells convert that none was written.
        valueUnitsPair.string1 = value;
        valueUnitsPair.string2 = null;

        return valueUnitsPair;
    }

    /**
     * Subclasses pass the convertor that fixes the quantity name and the unit table for this
     * object.
     */
    public SwfmUnits(SwfmUnitsConvertor anSwfmUnitsConvertor) {
        units = anSwfmUnitsConvertor;
    }

    /**
     * Holds the number text in string1 and the unit name, or null, in string2. Each call creates a
     * new pair.
     */
    class StringStringPair {
        String string1, string2;
    }
}
