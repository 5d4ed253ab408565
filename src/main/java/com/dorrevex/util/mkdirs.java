/*
 * Command-line tool that creates the directory named by its first argument along with any missing
 * parents.
 */
package com.dorrevex.util;

public class mkdirs{
	
	public static void main(String[] args){
		new mkdirs(args);
	}
	
	public mkdirs(String[] args){
		String pathname = null;
		try{
			// With no argument, this throws and the catch prints usage and exits with status 1.
			pathname = args[0];
		}catch(Exception e){
			System.out.println("Usage: mkdirs <pathname>");
			System.exit(1);
		}
		java.io.File dirs = new java.io.File(pathname);
		dirs.mkdirs();
		
	}
}
