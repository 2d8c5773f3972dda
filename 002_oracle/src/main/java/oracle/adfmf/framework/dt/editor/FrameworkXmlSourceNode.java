/*
 * Binds the application descriptor's schema, metadata and index metadata file names to the shared
 * descriptor source node, which loads them from the classpath.
 */
package oracle.adfmf.framework.dt.editor;

/**
 * XML source node for the application descriptor (maf-application.xml).
 * It creates the grammar and metadata providers for the application file; the metadata includes
 * the indexing metadata used for browsing and cross-referencing.
 */
public class FrameworkXmlSourceNode extends MobileDescriptorSourceNode {

    public FrameworkXmlSourceNode() {
        super(FrameworkXmlEditorConstants.XMLSCHEMAFILENAME, FrameworkXmlEditorConstants.XMLMETADATAFILENAME,
              FrameworkXmlEditorConstants.INDEXMETADATAFILENAME);
    }
}
