/*
 * Binds the feature descriptor's schema, metadata and index metadata file names to the shared
 * descriptor source node. That node loads them and caches the metadata provider by file name.
 */
package oracle.adfmf.framework.dt.editor.feature;

import oracle.adfmf.framework.dt.editor.MobileDescriptorSourceNode;

/**
 * XML source node for the feature descriptor (maf-feature.xml).
 * It creates the grammar and metadata providers for the feature file; the metadata includes
 * the indexing metadata used for browsing and cross-referencing.
 */
public class FeatureXmlSourceNode extends MobileDescriptorSourceNode {

    public FeatureXmlSourceNode() {
        super(FeatureXmlConstants.XMLSCHEMAFILENAME, FeatureXmlConstants.XMLMETADATAFILENAME,
              FeatureXmlConstants.INDEXMETADATAFILENAME);
    }
}
