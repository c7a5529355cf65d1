/*
 * Declares the remote business view, with the same single moveFile operation and checked
 * exceptions as the local view.
 */
package com.siemens.SessionBean.FileManager;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.ejb.Remote;

@Remote
public interface FileManagerBeanRemote {

	public void moveFile(String source, String destination)
			throws FileNotFoundException, IOException,
			javax.resource.spi.SecurityException;
}
