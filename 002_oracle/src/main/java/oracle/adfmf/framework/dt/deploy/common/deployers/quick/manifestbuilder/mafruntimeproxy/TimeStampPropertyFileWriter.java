/*
 * Saves properties through PropertyFileWriter with a header comment naming the current timestamp.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Properties;

public class TimeStampPropertyFileWriter {

	/**
	 * Builds a new instance with default collaborators on every call; no instance is cached.
	 */
	public static TimeStampPropertyFileWriter getInstance() {
		return new TimeStampPropertyFileWriter(new TimeStampGenerator(),
																					 new PropertyFileWriter());
	}

	public TimeStampPropertyFileWriter(TimeStampGenerator timeStampGenerator,
																		 PropertyFileWriter propertyFileWriter) {
		_timeStampGenerator = timeStampGenerator;
		_propertyFileWriter = propertyFileWriter;
	}

	public void saveProperties(Path filePath, Properties properties)
			throws IOException {
		final String timeStamp = new TimeStampGenerator().getCurrentTimestamp();
		// A timestamp T gives the header Properties saved on T, which Properties.store writes as a
		// comment line.
		final String timeStampComment = String.format(PROPERTY_FILE_COMMENT_FORMAT,
																									timeStamp);
		_propertyFileWriter.save(filePath, properties, timeStampComment);
	}

	private static final String PROPERTY_FILE_COMMENT_FORMAT =
		"Properties saved on %s";

	final TimeStampGenerator _timeStampGenerator;
	final PropertyFileWriter _propertyFileWriter;
	
}
