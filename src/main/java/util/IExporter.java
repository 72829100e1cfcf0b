package util;

import java.io.IOException;

/** 
 * Exports data to files whose names it accepts.
 */
public interface IExporter {
		
	/**
	 * Returns a description array	:  
	 * Array[0]: Export Description 
	 * Array[1]: Extension Filter Array
	 */	
	public abstract String[][] getDescriptions();
	
	/**
	 * @param fileName the file to perform the service on  
	 * @return True, if performExportService() should be called on this file
	 */
	public abstract boolean accepts(String fileName);
	
	/**
	 * Prerequisite : accepts(fileName)==true
	 * @param fileName the file's name.
	 * @throws IOException if there was an error exporting the file.
	 */
	public abstract void performExportService(String fileName) throws IOException;
	
}
