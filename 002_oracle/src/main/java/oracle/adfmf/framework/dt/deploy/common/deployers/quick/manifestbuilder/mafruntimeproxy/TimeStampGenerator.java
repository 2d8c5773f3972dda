/*
 * Formats the current time with a fixed pattern in the default time zone; a new SimpleDateFormat
 * on each call means threads never share one, since that class is not thread-safe.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Gives the current time as a timestamp for the header comment of saved property files.
 */
public class TimeStampGenerator {
	public TimeStampGenerator() {
		super();
	}

	/**
	 * The current local time, e.g. "2016-03-01 14:05:09.123".
	 */
	public String getCurrentTimestamp() {
		return new SimpleDateFormat(_TIMESTAMP_FORMAT).format(new Date());
	}

	private static final String _TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
}
