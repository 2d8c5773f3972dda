/*
 * Reads a master XSD file into memory as lines, splices the lines of each schema it includes
 * directly after the matching include line, and writes the result to an output file. The include
 * root, input and output paths come from main's arguments or the setters, and they must be set
 * before expand runs. Each include line becomes an opening tag and is closed by an appended
 * closing tag, so the included schema ends up nested inside it. Read and write errors are printed
 * to standard output rather than thrown.
 */
package oracle.adfmf.common.tagdoc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * XsdExpander combines <xsd:include> declarations into a master
 * XSD files by replacing <xsd:include> elements in place with
 * the contents of the included XSD file
 *
 */
public class XsdExpander {
    /**
     * Arguments are positional: include root, input file, then output file. Any that are left out
     * keep their empty-string default.
     */
    public static void main(String[] args)
    {
        XsdExpander xsdExpander = new XsdExpander();
        if(args.length > 0) xsdExpander.setRoot(args[0]);
        if(args.length > 1) xsdExpander.setIn(args[1]);
        if(args.length > 2) xsdExpander.setOut(args[2]);
        
        xsdExpander.expand();       
    }
    
    public void setRoot(String root) { this._includeRoot = root;}
    
    public void setIn(String inputFile) { this._inputFile = inputFile;}
    
    public void setOut(String outputFile) { this._outputFile = outputFile;}
    
    public void expand()
    {
       List<String> expandedFile = _getFileContents(_inputFile);
           
       for(int fileIndex = 0; fileIndex < expandedFile.size(); fileIndex++)
       {
           String include = expandedFile.get(fileIndex);
           //Replace an include element with the contents of xsd
           if(include.matches(_INCLUDE_ELEM) && include.contains(_SCHEMA_LOCATION))
           {
               //Retrieve the xsd location from include element
               int str_index = include.indexOf(_SCHEMA_LOCATION)+_SCHEMA_LOCATION.length()+ 2;
               // The start index skips the attribute name plus the two characters =" so the
               // attribute must be written as schemaLocation="..." with no spaces. For
               // <xsd:include schemaLocation="common.xsd"/> the path read is common.xsd, which is
               // then resolved as root + "/" + common.xsd.
               int end_index = include.indexOf(_QUOTE,str_index);
               String includeFile = _includeRoot + _FORWARD_SLASH + include.substring(str_index, end_index);  
               // A missing or unreadable included file yields an empty list, so the include is
               // still opened and closed but wraps nothing.
               List<String> fileContent = _getFileContents(includeFile);
               
               //Add all lines of xsd copy removing the header line
               List<String> modifiedFileContent = new ArrayList<String>();
               for(String line : fileContent)
               {
                   // Drops any line holding an XML declaration, since XML allows a declaration
                   // only at the very start of a document.
                   if(!line.matches(_XSD_FILE_HEADER)) modifiedFileContent.add(line);
               }
               
               //Correct the includ element
               modifiedFileContent.add(_CLOSING_INCLUDE_TAG);
               // Turns the self-closing include into an opening tag that pairs with the appended
               // closing tag. replace changes every "/>" on the line, so the include must sit
               // alone on its line.
               String modifiedInclude = include.replace(_TERMINATED_TAG, _GREATER_THAN);
               expandedFile.set(fileIndex, modifiedInclude);
                              
               expandedFile.addAll(fileIndex+1, modifiedFileContent);
               // Skips past the inserted lines so the loop resumes at the master file's next
               // original line. Include elements inside an included file are therefore not
               // expanded.
               fileIndex += modifiedFileContent.size();
           }         
       }
       
       _writeOut(expandedFile);              
    }
    
    /**
     * Uses a BufferedReader to read the contents of the input file into
     * List of Strings
     * @param fileName Name if file to read
     * @return The contents of the file as a List of Strings
     */
    private List<String> _getFileContents(String fileName)
    {
        BufferedReader in = null;
        // Never returns null. On any open or read error the message is printed and the lines read
        // so far are returned, possibly none.
        List<String> buff = new ArrayList<String>();
        try
        {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), Charset.defaultCharset()));
            String line = in.readLine();
            while(line != null)
            {
                buff.add(line);
                line = in.readLine();                
            }
        }
        catch(FileNotFoundException fnfe)
        {
            System.out.println("Error opening input file: "+ fileName);
        }
        catch(Exception e)
        {
            System.out.println("Error while reading input file contents.");            
        }
        finally
        {
            try
            {
                // in stays null when the file could not be opened, hence the check before closing.
                if(in != null) in.close();
            }
            catch(Exception e)
            {
                System.out.println("Error closing BufferedReader.");               
            }
        }
        return buff;
    }
    
    /**
     * Creates a Writer and writes the contents of the input List
     * to output file
     * @param fileContent Contents of file to write
     */
    private void _writeOut(List<String> fileContent)
    {
        Writer out = null;
        try
        {
            // The output file is created or truncated, and text is encoded with the platform
            // default charset, the same one used for reading.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_outputFile), Charset.defaultCharset()));
            for(String line : fileContent)
            {
                out.write(line);
                // Every line, including the last, ends with CR LF, whatever line endings the input
                // used.
                out.write(_CARRIAGE_RETURN + _NEW_LINE);
            }
        }
        catch(IOException ioException)
        {
            System.out.println("Error opening output file.");
        }
        finally
        {
            try
            {
                if(out != null) out.flush();
            }
            catch(Exception e)
            {
                System.out.println("Error flushing FileWriter.");
            }
            
            try{if(out != null) out.close();}
            catch(Exception e)
            {
                System.out.println("Error closing FileWriter.");
            }
    
        }
        

    }
    /**
     * These are empty strings until set. An empty input or output path makes the open fail, and
     * only a message is printed.
     */
    private String _inputFile = ""; 
    private String _outputFile = "";
    private String _includeRoot = "";
    
    /**
     * Matches any line containing xsd:include anywhere. expand also requires schemaLocation on the
     * same line, which keeps closing tags from matching.
     */
    private static final String _INCLUDE_ELEM = ".*xsd:include.*"; 
    private static final String _SCHEMA_LOCATION = "schemaLocation";
    private static final String _CLOSING_INCLUDE_TAG = "</xsd:include>";
    private static final String _TERMINATED_TAG = "/>";
    /**
     * Matches any line that contains an XML declaration of the form <?xml ...?>.
     */
    private static final String _XSD_FILE_HEADER = ".*<\\?xml.*\\?>.*";
    private static final String _QUOTE = "\"";
    private static final String _GREATER_THAN = ">";
    private static final String _CARRIAGE_RETURN = "\r";
    private static final String _NEW_LINE = "\n";
    private static final String _FORWARD_SLASH = "/";
}
