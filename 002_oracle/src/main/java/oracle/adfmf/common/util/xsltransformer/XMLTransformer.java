package oracle.adfmf.common.util.xsltransformer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * XML transformer.
 * A way to invoke oracle.xml.parser.v2.XSLProcessor for ADF Mobile framework application
 * XML transformation needs.
 *
 */
public class XMLTransformer {

    /**
     * Gets the XML transformation specified by the passed in XSL to the passed in XML source.
     * @param xslUrl The URL to the XSL file.
     * @param srcXmlUrl The URL to the XML file to be transformed.
     * @param xslParamList The list of optional XSL parameters that
     *   apply to the passed in XSL.
     * @param logger Logger used to log any errors.
     * @return The String that captures the XML output from the transformation.
     * @exception TransformException Exception raised when there is a problem 
     *   generating or returning the XML from the transformed data. 
     */
    public static String transformXml(
        URL                         xslUrl, 
        URL                         srcXmlUrl, 
        List<XSLParameter>          xslParamList,
        Logger                      logger) throws TransformException {
        
        // The parameter list may be empty but not null, since it is iterated without a check.
        if ((null == xslUrl) ||
            (null == srcXmlUrl ) ||
            (null == xslParamList)) {
            // None of the passed in values can be null.
            throw new IllegalArgumentException();
        }

        InputStream xslInput = null;
        ByteArrayOutputStream outputStream = null;
        
        try {
            xslInput = xslUrl.openStream();
            
            // The overload does not close the XSL stream; this method opens it and closes it in
            // finally.
            outputStream = transformXml(xslInput, srcXmlUrl, xslParamList, logger);
            // The bytes are decoded with the JVM default charset, not with any output encoding
            // declared by the stylesheet.
            String xmlResult = outputStream.toString(Charset.defaultCharset().toString());
            
            return xmlResult;
            
        } catch (Exception e) { 
            // Every failure, including a TransformException from the overload, is wrapped in a new
            // TransformException.
            throw new TransformException(e);
            
        } finally {
            // closeStream receives null here when openStream failed before assignment.
            FileUtils.closeStream(xslInput, logger);
            FileUtils.closeStream(outputStream, logger);
        }
    }
     

    /**
     * Gets the XML transformation specified by the submitted XSL to the passed in XML source.
     * @param xslInputStream The data stream for the XSL data.
     * @param srcXmlUrl The URL to the XML file to be transformed.
     * @param xslParamList The list of optional XSL parameters that
     *   apply to the passed in XSL.
     * @param logger Logger used to log any errors.
     * @return The ByteArrayOutputStream that captures the XML output from the transformation.
     * @exception TransformException Exception raised when there is a problem 
     *   generating or returning the XML from the transformed data. 
     */
    public static ByteArrayOutputStream transformXml(
        InputStream           xslInputStream, 
        URL                   srcXmlUrl, 
        List<XSLParameter>    xslParamList,
        Logger                logger) throws TransformException {
        
        if ((null == xslInputStream) ||
            (null == srcXmlUrl ) ||
            (null == xslParamList)) {
            // None of the passed in values can be null.
            throw new IllegalArgumentException();
        }

        ByteArrayOutputStream    resultingXml = null;
        InputStream              xmlInput = null;
        
        try {
            // Only the XML source stream is opened and closed here; the caller opens and closes
            // xslInputStream.
            xmlInput = srcXmlUrl.openStream();
            
            // Prepare the specified XML data for the XML transformation.
            DOMParser parser = new DOMParser();
            parser.parse(xmlInput);
    
            XMLDocument xmlDoc = parser.getDocument();
    
            // Instantiate an XML transformer to transform the XML file
            XSLProcessor processor = new XSLProcessor();
            
            // Set the specified parameter values for the passed in
            // XSL source.
            XSLParameter     currParam;
            // Parameters are set in list order, before the stylesheet is built and before
            // processing.
            for (Iterator<XSLParameter> iter = xslParamList.iterator(); iter.hasNext(); ) {
                currParam = iter.next();
                processor.setParam(
                    currParam.getNamespace(), 
                    currParam.getParameterName(),
                    currParam.getParameterValue());
            }

            XSLStylesheet stylesheet = processor.newXSLStylesheet(xslInputStream);
    
            // Perform the transformation to XML and return the resulting stream.
            resultingXml = new ByteArrayOutputStream ();
            
            processor.processXSL(stylesheet, xmlDoc, resultingXml);

            // Closing a ByteArrayOutputStream has no effect, so returning it open holds no system
            // resource.
            return resultingXml;
            
        } catch (Exception e) { 
            throw new TransformException(e);
            
        } finally {
            FileUtils.closeStream(xmlInput, logger);
        }
    }
}
