/*
 * Copies a source file's bytes into a destination path, creating the destination first when the
 * source is readable. The copy runs before the checks that report a missing source, an unreadable
 * source or an unwritable destination.
 */
package com.siemens.SessionBean.FileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import javax.ejb.Stateless;

@Stateless
public class FileManagerBean implements FileManagerBeanLocal,
		FileManagerBeanRemote {

	public final static String RemoteJNDIName = FileManagerBean.class
			.getSimpleName() + "/remote";

	public final static String LocalJNDIName = FileManagerBean.class
			.getSimpleName() + "/local";

	public void moveFile(String source, String destination)
			throws FileNotFoundException, IOException,
			javax.resource.spi.SecurityException {

		File in = new File(source);
		File out = new File(destination);
		if (in.canRead()) {
			// The destination must exist before the next check, since File.canWrite is false for a
			// path that does not exist.
			out.createNewFile();
		}

		if (in.isFile() && in.canRead() && out.canWrite()) {
			// create channel in Input file
			FileChannel inChannel = new FileInputStream(in).getChannel();
			// create channel out Output file
			FileChannel outChannel = new FileOutputStream(out).getChannel();

			// Space is measured on the destination's directory, and equality also fails: 100 bytes
			// free for a 100-byte source throws.
			if (out.getAbsoluteFile().getParentFile().getFreeSpace() <= inChannel.size()) {
				inChannel.close();
				outChannel.close();
				String message = "Disk is full!";
				throw new javax.resource.spi.SecurityException(message);
			}

			// copy the source data into the destination file
			outChannel.transferFrom(inChannel, 0, inChannel.size());

			inChannel.close();
			outChannel.close();

		}

		// A missing file also fails canRead, so testing existence first reports it as
		// FileNotFoundException.
		if (!in.exists()) {
			String message = "Cannot find configuration file!";
			throw new FileNotFoundException(message);
		}

		if (!in.canRead()) {
			String message = "Cannot read configuration file!";
			throw new javax.resource.spi.SecurityException(message);
		}

		if (!out.canWrite()) {
			String message = "Cannot write configuration file!";
			throw new javax.resource.spi.SecurityException(message);
		}
	}
}
