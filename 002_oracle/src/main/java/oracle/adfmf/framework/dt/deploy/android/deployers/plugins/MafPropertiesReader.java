package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

/**
 * Class used to read values from MAF Properties files.
 */
public class MafPropertiesReader {
    /**
     * The URL of the MAF Properties file to read values from.
     */
    final URL _mafPropertiesFileUrl;
    
    /**
     * Receives the warning logged when the file cannot be read.
     */
    final Logger _logger;

    /**
     * @param mafPropertiesFileUrl The MAF Properties file
     * @param logger The logger for logging messages (not null)
     * @throws AssertionError The MAF Properties URL or logger is null
     */
    public MafPropertiesReader(URL mafPropertiesFileUrl,
                               Logger logger) {
        // Checked only when assertions are enabled. Otherwise a null URL fails later, at
        // openStream.
        assert (null != mafPropertiesFileUrl);
        assert (null != logger);
        
        this._mafPropertiesFileUrl = mafPropertiesFileUrl;
        this._logger = logger;
    }

    /**
     * Get the property value of the Java Debug enabled property.
     * @param defaultPropertyValue The value to return if the property
     * is not explicitly defined in the MAF Properties file or the file
     * cannot be read.
     * @return true if the MAF Properties file specified java debug is enabled.
     */
    public boolean readDebugEnabled(boolean defaultPropertyValue) {

        // Stays null if openStream throws. The finally block hands it to closeStream in either
        // case.
        InputStream inputStream = null;
        Properties p = new Properties();
        final String propertyName = "java.debug.enabled";
        
        try {
            //Stream for reading the file
            inputStream = _mafPropertiesFileUrl.openStream();

            //Now load the file's contents into the Properties object
            p.load(inputStream);
            
            //Get the property value of interest
            String propertyValue =
                p.getProperty(propertyName);
            
            // A missing key and an empty value both fall back to the default.
            if (!ModelUtil.hasLength(propertyValue)) {
                return defaultPropertyValue;
                
            } else {
              // Only "true", in any letter case, gives true. Other text such as "yes" or "1", or a
              // value with trailing spaces, gives false rather than the default.
              return Boolean.valueOf(propertyValue);
            }

        } catch (IOException e) {
            // A read failure is logged as a warning with the default, not thrown, so deployment
            // continues.
            final String filePath = URLFileSystem.getPlatformPathName(_mafPropertiesFileUrl);
            
            final String RES_ID = "ADF-MBL-12014";
            final String msg =
                MobileResourceUtils.getMsg(RES_ID,
                                           propertyName,
                                           filePath,
                                           Boolean.toString(defaultPropertyValue));
            _logger.log(Level.WARNING,
                        msg,
                        e);

            return defaultPropertyValue;

        } finally {
            FileUtils.closeStream(inputStream, _logger);
        }
    }
}
