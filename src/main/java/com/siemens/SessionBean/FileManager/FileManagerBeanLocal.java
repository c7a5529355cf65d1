/*
 * Declares the local business view of a bean that moves a file from one path to another.
 */
package com.siemens.SessionBean.FileManager;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.ejb.Local;

@Local
public interface FileManagerBeanLocal {

	public void moveFile(String source, String destination)
			throws FileNotFoundException, IOException,
			javax.resource.spi.SecurityException;
}
