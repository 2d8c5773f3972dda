/*
 * Audits skin-family and skin-version elements of a MAF configuration document. They are checked
 * against skins declared in the application controller project's skins file and against the
 * built-in supported skin configuration. The document-level enter runs first: it disables the
 * analyzer unless the audited node is an ADFMobileConfigNode with an application controller
 * project. It then collects the skin elements under the adfmf-skins root into _definedSkins under
 * a read lock and registers a file dependency on the skins file. Element-level enter validates
 * each matching element through _findSkinNode, which consults _definedSkins before the supported
 * configuration, and document exit clears the collected list.
 */
package oracle.adfmf.amx.skins.audit;

import java.net.URL;
import java.util.List;

import oracle.adfmf.amx.skins.ADFMobileSkinsNode;
import oracle.adfmf.amx.skins.AmxSkinConfiguration;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.editor.ADFMobileConfigNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.FileDependency;
import oracle.jdeveloper.el.ELUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SkinAnalyzer extends Analyzer
  {
    public boolean isApplicationContentSupported()
    {
        return true;
    }

    /**
     * Analyzes an entire MAF configuration document.
     *
     * @param context the current audit context
     * @param document the document being audited
     */
    public void enter( AuditContext context,
                       Document     document )
    {
        // Ensure we are analyzing an ADF MobileConfig node
        Node n = context.getModel().getNode();
        // Turns the analyzer off for any document that is not the mobile configuration node, so
        // the element checks below do not apply to it.
        if (!(n instanceof ADFMobileConfigNode))
        {
            setEnabled( false );
            return;
        }

        // Get the MAF application controller project
        Workspace workspace = context.getIdeContext().getWorkspace();
        Project applicationControllerProject =
            McAppUtils.getApplicationControllerProject( workspace,
                                                        null );

        // Without an application controller project there is nowhere to find the skins file, so
        // the analyzer turns itself off for this document.
        if (applicationControllerProject == null)
        {
            setEnabled( false );
            return;
        }
        
        // Get the MAF application controller project skins.xml file 
        ADFMobileSkinsNode skinsNode = 
            McAppUtils.findOrCreateSkinsXml(applicationControllerProject);
        // If no skins node is obtained, _definedSkins stays null, no dependency is added, and only
        // the built-in supported families and versions are accepted.
        if ( skinsNode != null )
        {
            // Builds an IDE context for the skins node bound to the controller project so that its
            // XML model can be obtained.
            Context skinsXmlContext = Context.newIdeContext( skinsNode );
            skinsXmlContext.setProject(applicationControllerProject);        
            
            XmlContext xc = JDevXmlContext.getXmlContext( skinsXmlContext );
            final XmlModel skinsModel = xc.getModel();
            // The read lock guards the DOM reads; the finally block releases it even if a lookup
            // throws.
            skinsModel.acquireReadLock();
            try 
            {
                org.w3c.dom.Node skinsParentNode =
                    DomUtils.getNamedChild( skinsModel.getTreeTraversal(),
                                            skinsModel.getDocument(),
                                            "http://xmlns.oracle.com/adf/mf/skin", 
                                            "adfmf-skins" );
                
                // _definedSkins stays null when the skins document has no adfmf-skins root element
                // in the skin namespace.
                if ( skinsParentNode != null )
                {
                    _definedSkins = 
                        DomUtils.getNamedChildElements( ( Element )skinsParentNode,
                                                        QualifiedName.getQualifiedName( "http://xmlns.oracle.com/adf/mf/skin",
                                                                                        "skin"));
                }
            }
            finally
            {
                skinsModel.releaseReadLock();
            }
            
            URL skinsUrl = McAppUtils.getSkinsURL(applicationControllerProject);
            // Ties this document's audit to the skins file, so that changes to skins.xml are
            // tracked as a dependency of the result.
            if ( skinsUrl != null )
            {
                FileDependency dependency = 
                    new FileDependency( skinsUrl,
                                        applicationControllerProject,
                                        workspace );
                context.addDependency( dependency );
            }
        }        
    }

    /**
     * Clears the skins collected for the document.
     *
     * @param context the current audit context
     * @param document the document being audited
     */
    public void exit( AuditContext context,
                      Document     document )
    {
        // Dropping the list keeps skins collected for one document from being used when the next
        // document is audited.
        this._definedSkins = null;
    }

    /**
     * Carries out the skin family and skin version audits on an element.
     *
     * @param context the current audit context
     * @param element the element being audited
     */
    public void enter( AuditContext context,
                       Element      element )
    {
        // Each check runs only while its rule is enabled and only for elements with the matching
        // local name; the namespace is not tested here.
        if ( ( _invalidSkinFamilyRule.isEnabled() ) &&
             ( "skin-family".equals( element.getLocalName() ) ) )
        {
            this._validateSkinFamily( context, element );
        }
        if ( ( _invalidSkinVersionRule.isEnabled() ) &&
             ( "skin-version".equals( element.getLocalName() ) ) )
        {
            this._validateSkinVersion( context, element );
        }
    }
    
    private void _validateSkinFamily( final AuditContext context,
                                      final Element      element )
    {
        boolean isInvalidSkinFamily = false;
        // The text is not trimmed, so it is compared exactly as written, including any surrounding
        // whitespace.
        final String referencedFamily = element.getTextContent();
        
        // Do not process skin families referred within EL
        if ( ELUtils.isDeferredExpression(referencedFamily) )
        {
            // EL values are only known at run time, so they cannot be checked here and are left
            // unreported.
            return;
        }
        
        // First check if it is a default supported skin family
        if ( !AmxSkinConfiguration.getInstance().supportsFamily(referencedFamily) )
        {
            // Then check if it is a skin family defined in the application
            isInvalidSkinFamily = !this._findSkinNode( referencedFamily, null );
        }
        
        // A family is reported only when it is neither a built-in supported family nor declared in
        // the skins file; passing a null version makes _findSkinNode match on family alone.
        if ( isInvalidSkinFamily )
        {
            final IssueReport issueReport = context.report( this._invalidSkinFamilyRule,
                                                            element );
            // The referenced text becomes the unnamed parameter of the rule's message.
            issueReport.addParameter( null, referencedFamily );
        }    
    }
    
    private void _validateSkinVersion( final AuditContext context,
                                       final Element      element )
    {
        // Starts as invalid, so an empty version or a missing sibling skin-family element both
        // lead to a report.
        boolean isInvalidSkinVersion = true;
        final String referencedVersion = element.getTextContent();
        
        // Do not process skin versions referred within EL
        if ( ELUtils.isDeferredExpression(referencedVersion) )
        {
            return;
        }
               
        // An empty version is reported as invalid
        if ( ( referencedVersion != null ) &&
             ( !referencedVersion.isEmpty() ) )
        {
            // Get skin family and skin version
            final org.w3c.dom.Node parent = element.getParentNode();
            // The family comes from the sibling skin-family element in the config namespace under
            // the same parent, so a version is always judged relative to that family.
            final org.w3c.dom.Node skinFamilyNode = 
                DomUtils.getNamedChild( parent,
                                        "http://xmlns.oracle.com/adf/mf/config",
                                        "skin-family" );        
            if ( skinFamilyNode != null )
            {
                // Example: family "fam" with version "2.0" passes if a declared skin has family
                // fam and version name 2.0, or if the built-in fam family supports 2.0.
                final String skinFamilyName = skinFamilyNode.getTextContent();
                
                // Check the version against the defined and the default supported skins
                isInvalidSkinVersion = !this._findSkinNode( skinFamilyName, referencedVersion );
            }
        }
        
        if ( isInvalidSkinVersion )
        {
            final IssueReport issueReport = context.report( this._invalidSkinVersionRule,
                                                            element );
            issueReport.addParameter( null, referencedVersion );
        }         
    }
    
    /**
     * Returns whether the family is known, and also the version when skinVersion is non-empty.
     * Declared skins are searched first, then the built-in configuration. A null or empty version
     * matches on family alone.
     */
    private boolean _findSkinNode( final String skinFamily,
                                   final String skinVersion )
    {
        // If no family is specified it is totally invalid
        if ( ( skinFamily == null ) || 
            ( skinFamily.isEmpty() ) )
        {
            return false;
        }
        
        final boolean matchSkinVersion = ( skinVersion != null ) && 
                                         ( !skinVersion.isEmpty() );
        
        // _definedSkins is null when enter found no skins file or no adfmf-skins root, which
        // leaves only the built-in check.
        if ( this._definedSkins != null )
        {
            for ( final org.w3c.dom.Node definedSkin : this._definedSkins )
            {
                final org.w3c.dom.Node familyNode = 
                    DomUtils.getNamedChild( definedSkin,
                                            "http://xmlns.oracle.com/adf/mf/skin",
                                            "family" );
                
                if ( familyNode != null )
                {
                    final String declaredFamily = familyNode.getTextContent();
                    if ( ( declaredFamily != null ) && 
                         ( declaredFamily.equals( skinFamily ) ) )
                    {
                        // A declared skin with the right family but another version does not end
                        // the search, since a later declared skin or the built-in family may still
                        // match.
                        if ( ( !matchSkinVersion ) ||
                             ( this._findSkinVersionNode( definedSkin, skinVersion ) ) )
                        {
                            return true;
                        }
                    }                              
                }
            }
        }
            
        final AmxSkinConfiguration skinConfig = AmxSkinConfiguration.getInstance();
        // Also reached when no declared skin matched, so a version absent from skins.xml can still
        // pass through the built-in family.
        if ( skinConfig.supportsFamily( skinFamily ) )
        {
            // Skin supported and no skin version to check. Matching skin found
            if ( !matchSkinVersion )
            {
                return true;
            }
            
            // Skin supported but there is a skin version - check version
            return skinConfig.getSkinFamily( skinFamily ).supportsVersion( skinVersion );
        }
        
        return false;
    }
    
    /**
     * Examines the version child and its name child found by getNamedChild; the skin matches only
     * if that name's text equals skinVersion exactly.
     */
    private boolean _findSkinVersionNode( final org.w3c.dom.Node skinNode,
                                          final String skinVersion )
    {
        if ( skinNode != null )
        {
            final org.w3c.dom.Node versionNode = 
                DomUtils.getNamedChild( skinNode,
                                        "http://xmlns.oracle.com/adf/mf/skin",
                                        "version" );
            
            if ( versionNode != null )
            {
                final org.w3c.dom.Node nameNode = 
                    DomUtils.getNamedChild( versionNode,
                                            "http://xmlns.oracle.com/adf/mf/skin",
                                            "name" );
                if (nameNode != null)
                {
                    final String declaredVersionName = nameNode.getTextContent();
                    if ( ( declaredVersionName != null ) && 
                         ( skinVersion.equals( declaredVersionName ) ) )
                    {
                        return true;
                    }
                }
            }                
        }
        
        return false;
    }
    
    /**
     * Filled by the document-level enter and cleared by exit; null means no declared skins are
     * available for the current document.
     */
    private List<Element> _definedSkins = null;

    // Rules
    @ExtensionResource( "oracle.maf.invalid-skin-family" )
    private Rule _invalidSkinFamilyRule;

    /**
     * Both rules are filled from extension resources by their ids; each validation runs only while
     * its rule is enabled.
     */
    @ExtensionResource( "oracle.maf.invalid-skin-version" )
    private Rule _invalidSkinVersionRule;   
}
