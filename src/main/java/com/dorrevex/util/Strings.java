package com.dorrevex.util;

/*
	An ordered, growable list of strings.
*/

public class Strings extends java.util.Vector {
}
