/*
 * Contract for a quantity's unit handling. It covers setting and reading the internal, display and
 * persistent unit clients, converting values between those roles or between named units, and
 * splitting a value string into its number and unit parts.
 */
package com.dorrevex.units;

public interface SwfmiUnits {
    public String getName();
    public void setInternalUnits(String internalUnitsName) throws SwfmInvalidUnitsException;
    public void setDisplayUnits(String displayUnitsName) throws SwfmInvalidUnitsException;
    public void setPersistentUnits(String persistentUnitsName) throws SwfmInvalidUnitsException;
    public void setInternalUnits(SwfmUnitsClient client);
    public SwfmUnitsClient getInternalUnits();
    public void setDisplayUnits(SwfmUnitsClient client);
    public SwfmUnitsClient getDisplayUnits();
    public void setPersistentUnits(SwfmUnitsClient client);
    public SwfmUnitsClient getPersistentUnits();
    public String convertDisplayValueToInternalUnits(String value) throws SwfmInvalidUnitsException;
    public String convertPersistentValueToInternalUnits(String value) throws SwfmInvalidUnitsException;
    public String convertInternalValueToDisplayUnits(String value) throws SwfmInvalidUnitsException;
    public String convertInternalValueToPersistentUnits(String value) throws SwfmInvalidUnitsException;
    /**
     * Unlike the role-to-role methods, this uses only the internal client as its target, with no
     * source role.
     */
    public String convertValueToInternalUnits(String value) throws SwfmInvalidUnitsException;
    public String convertValue(String value, String currentUnitsName, String desiredUnitsName) throws SwfmInvalidUnitsException;
    public String extractValue(String value) throws SwfmInvalidUnitsException;
    public String extractUnits(String value) throws SwfmInvalidUnitsException;
    /**
     * In SwfmUnits, this returns only the number after conversion to internal units, dropping any
     * unit label.
     */
    public String extractInternalValue(String value) throws SwfmInvalidUnitsException;
}
