package oracle.adfmf.framework.dt.editor.feature;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.ide.FeatureArchive;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.audit.xdf.DependencyProvider;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexReference;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.traversal.TraversalData;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.FileDependency;

import org.w3c.dom.Node;

/**
 * Captures reference to a Mobile Feature Id (reference)
 */
public class FeatureIdReference extends XmlIndexReference implements
                                                                   DependencyProvider {
    /**
     * Construct Feature Id reference evidence from Mobile Feature Id (reference)
     * @param xmlContext XML context
     * @param node implementing org.w3c.dom.Node
     * @param start start offset within the value where the evidence is located
     * @param end end offset within the value where the evidence is located
     */
    public FeatureIdReference(final XmlContext xmlContext, final Node node, final int start, final int end) {
      super(xmlContext, node, start, end);
    }
    
    /**
     * Find the Mobile Feature Declaration that satisfies this Mobile Feature reference requirement
     * @param depCtx - DependencyContext
     * @return Declaration
     */
    public Declaration findDeclaration(final DependencyContext depCtx) {
      // Clears what the last lookup recorded, so getDependencies never reports a declaration found
      // by an earlier call when this call finds none.
      _declURL = null;
      _declFAR = false;
      
      Workspace workspace = Ide.getActiveWorkspace();
      
      // Walk through all Feature XML documents in the workspace looking
      // for the one declaring the Feature Id for this reference
      final List<Project> projects =
        McAppUtils.findProjectsWithFeatures(workspace);
      // Project feature XML documents are searched before deployed archives, so a project
      // declaration wins when both declare the same id.
      for (Project project : projects) {
        final URL featureXmlUrl = McAppUtils.getProjectFeatureXmlUrl(project);
        final Declaration decl =
          _findDeclarationFromFeatureXml(depCtx, featureXmlUrl);
        if (decl != null) {
          // Only a project match records the declaring file and its project; getDependencies turns
          // these into a file dependency.
          _declURL = featureXmlUrl;
          _declProject = project;
          return decl;
        }
      }
      // No Project Feature Xml declares this Feature Id;
      // Walk through all deployed Feature Archives looking
      // for the one declaring the Feature Id for this reference
      final List<URL> farUrls =
        McAppUtils.getFeatureArchiveURLs(workspace);
      for (URL farUrl : farUrls) {
        FeatureArchive far = new FeatureArchive(farUrl);
        final URL jarFeatureXmlUrl = far.getJarFeatureXmlUrl();
        final Declaration decl =
          _findDeclarationFromFeatureXml(depCtx, jarFeatureXmlUrl);
        if (decl != null) {
          // An archive match records no URL, so getDependencies adds the workspace libraries
          // dependency instead of a file dependency.
          _declFAR = true;
          return decl;
        }
      }
      // No Project Feature Xml and no
      // Feature Archive declares this Feature Id
      return null;
    }

    /**
     * Return if this reference is for the given declaration.
     */
    public boolean isReferenceFor(DependencyContext context,
                                  Declaration declaration) {
        if (declaration instanceof FeatureIdDeclaration) {
            FeatureIdDeclaration featureIdDecl =
                (FeatureIdDeclaration)declaration;
            String val = getValue(context);
            // The match is exact and case-sensitive on the reference value.
            if (val.equals(featureIdDecl.getReferenceValue(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Create and return the dependencies for this reference.
     */
    public List<Dependency> getDependencies(final Workspace workspace,
                                            final Project proj,
                                            final boolean isBroken) {
      final List<Dependency> dependencies = new ArrayList<Dependency>();
      // A reference resolved from an archive, or not resolved at all, depends on the workspace
      // libraries.
      if (_declFAR || isBroken) {
        dependencies.add(new WorkspaceLibrariesDependency(workspace));
      }
      // These fields reflect only the most recent findDeclaration call on this reference.
      if (_declURL != null) {
        final FileDependency dependency =
          new FileDependency(_declURL, _declProject, workspace);
        dependencies.add(dependency);
      } else if (isBroken) {
        // Walk through all Feature XML documents in the workspace 
        final List<Project> projects =
            McAppUtils.findProjectsWithFeatures(workspace);
        // With no declaring file known, a broken reference depends on every project feature XML,
        // so a change to any of them can affect it. Projects without a feature XML URL are
        // skipped.
        for (Project proj2: projects) {
          final URL url = McAppUtils.getProjectFeatureXmlUrl(proj2);
          if (url != null) {
            final FileDependency dependency =
              new FileDependency(url, proj2, workspace);
            dependencies.add(dependency);
          }
        }
      }
      
      return dependencies;
    }
    
    @Override
    /**
     * Return the String display name for this Feature Id reference evidence
     * @param context DependencyContext 
     * @return String
     */
    protected String getDisplayNameImpl(final DependencyContext context) {
      // For the value f1 this gives: Feature Id Ref: 'f1'
      return "Feature Id Ref: '" + getValue(context) + "'";
    }
    
    /**
     * Find the declaration of this feature id in the given feature XML document.
     * @param depCtx DependencyContext 
     * @param featureXmlUrl URL of the feature XML document to search
     * @return Declaration
     */
    @SuppressWarnings("unchecked")
    private Declaration _findDeclarationFromFeatureXml(
        final DependencyContext depCtx, final URL featureXmlUrl) {
      final String value = getValue(depCtx);
      oracle.ide.model.Node node = null;
      // Any failure to open the document counts as no declaration in this file, and the search
      // moves on to the next one.
      try {
        node = NodeFactory.findOrCreate(featureXmlUrl);
      } catch (Exception e) {
        node = null;
      }
      if (node != null) {
        final Context ideContext = Context.newIdeContext(node);
        Workspace ws = ideContext.getWorkspace();
        if (ws != null) {
          // Attaches the first project that contains the document, so the XML context is built for
          // that project; if none does, the project is left as the new context set it.
          Iterator<?> iterator = ws.projects().iterator();
          while (iterator.hasNext()) {
            final Project project = (Project)iterator.next();
            if (project.containsChild(node)) {
              ideContext.setProject(project);
              break;
            }
          }
        }
        final XmlContext xmlContext =
          JDevXmlContext.getXmlContext(ideContext);
        final XmlModel model = xmlContext.getModel();
        // The read lock covers the traversal data lookup and is released in finally, including
        // when a declaration is returned.
        model.acquireReadLock();
        try {
          final TraversalData td =
              depCtx.getTraversalData(model.getContext());
          // A document without this traversal entry yields no declaration.
          if (td.containsKey("ADF_MOBILE_FEATURE_ID_DECLS")) {
            final HashMap<String, FeatureIdDeclaration> declMap = 
              (HashMap<String, FeatureIdDeclaration>)
                td.get("ADF_MOBILE_FEATURE_ID_DECLS");
            // The map is keyed by the exact feature id text of this reference.
            final String key = value;
            if (declMap.containsKey(key)) {
              return (Declaration)declMap.get(key);
            }
          }
        } finally {
          model.releaseReadLock();
        }
      }
      return null;
    }
    private URL _declURL = null;
    private Project _declProject = null;
    private boolean _declFAR = false;

    public static final String FEATURE_ID_REF_KEY =
            "ADF_MOBILE_FEATURE_ID_REF";

}
