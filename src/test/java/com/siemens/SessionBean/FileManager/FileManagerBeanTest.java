/*
 * Starts an embedded OpenEJB container once for the class and calls moveFile through both the
 * remote and local JNDI names. One test checks that the destination receives the source's bytes.
 * The others expect FileNotFoundException for an absent source and IOException when copying
 * pom.xml into target/none.
 */
package com.siemens.SessionBean.FileManager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class FileManagerBeanTest {

	private static Context context;

	@BeforeClass
	public static void startContainer() throws Exception {
		Properties props = new Properties();
		props.put(Context.INITIAL_CONTEXT_FACTORY,
				"org.apache.openejb.core.LocalInitialContextFactory");
		// Lookup names are built from the bean name plus the lowercased interface annotation name,
		// so Remote becomes remote.
		props.put("openejb.jndiname.format",
				"{ejbName}/{interfaceType.annotationNameLC}");
		// The returned container handle is dropped and never closed here, so it serves every test.
		EJBContainer.createEJBContainer(props);
		context = new InitialContext(props);
	}

	@Test
	public void moveFileCopiesSourceToDestination() throws Exception {
		File source = File.createTempFile("config", ".xml");
		Files.write(source.toPath(), "<config/>".getBytes());
		// The destination sits beside the temp file with a .copy suffix, so it lands in the same
		// temp directory.
		File destination = new File(source.getPath() + ".copy");
		((FileManagerBeanRemote) context.lookup(FileManagerBean.RemoteJNDIName))
				.moveFile(source.getPath(), destination.getPath());
		assertEquals("<config/>",
				new String(Files.readAllBytes(destination.toPath())));
	}

	@Test(expected = FileNotFoundException.class)
	public void moveFileReportsMissingSource() throws Exception {
		((FileManagerBeanLocal) context.lookup(FileManagerBean.LocalJNDIName))
				.moveFile("target/missing.xml", "target/missing.copy");
	}

	@Test(expected = IOException.class)
	public void moveFileReportsFailedCopy() throws Exception {
		((FileManagerBeanLocal) context.lookup(FileManagerBean.LocalJNDIName))
				.moveFile("pom.xml", "target/none/pom.xml");
	}
}
