/*
 * Checked exception with a readable message for unknown unit names and for blank or non-numeric
 * values.
 */
package com.dorrevex.units;

public class SwfmInvalidUnitsException extends Exception {
    public SwfmInvalidUnitsException(String message) {
	super(message);
    }
}
