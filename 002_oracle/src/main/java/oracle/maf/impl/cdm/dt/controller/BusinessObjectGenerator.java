/*
 * Writes generated source and configuration files for the data objects selected in a
 * BusinessObjectGeneratorModel. run() first picks the target and application controller projects
 * and sets up Velocity. It then renders, for each data object, its data object class and service
 * class. Unless the model is a web service data control, it writes the persistence mapping, the
 * persistence configuration and the SQL script into the controller project's META-INF. Each step
 * records the original and generated content in the shared IEnvironmentData, which callers read
 * afterwards. The SQL file name and the templates rely on the project label, so that label is set
 * before anything is rendered.
 */
package oracle.maf.impl.cdm.dt.controller;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfmf.common.util.XmlUtils;
import oracle.ide.model.Project;
import oracle.maf.impl.cdm.dt.CDMConstants;
import oracle.maf.impl.cdm.dt.controller.velocity.VelocityInitializer;
import oracle.maf.impl.cdm.dt.controller.velocity.VelocityTemplateProcessor;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.util.FileUtils;
import oracle.maf.impl.cdm.dt.util.ProjectUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Generates the business objects the wizards describe: for each selected data object its data
 * object class and service class (in the generator project), and in the application controller
 * project the persistence mapping, the persistence configuration and the SQL that creates the
 * local tables. The files are rendered from the Velocity templates.
 */
public class BusinessObjectGenerator {

    private static final Logger _LOGGER = Logger.getLogger(BusinessObjectGenerator.class.getName());

    /**
     * Prefix added to every template name in MAF 2.0 style. For that style, "x.vm" is looked up as
     * "maf20/x.vm".
     */
    private static final String MAF20_FOLDER = "maf20/";
    private static final String META_INF = "META-INF";
    /**
     * Local element and attribute names matched in the mapping XML in any namespace; a mapping is
     * identified by its className attribute.
     */
    private static final String DATA_OBJECT = "dataObject";
    private static final String CLASS_NAME = "className";

    private final BusinessObjectGeneratorModel _model;
    /**
     * Created once per generator and filled during run(). A second run on the same instance writes
     * over the recorded values.
     */
    private final IEnvironmentData _environment = new BusinessObjectGenerationData();

    public BusinessObjectGenerator(BusinessObjectGeneratorModel model) {
        _model = model;
    }

    /**
     * What this run generated, by data object and for the project.
     */
    public IEnvironmentData getEnvironmentData() {
        return _environment;
    }

    /**
     * If no application controller project exists, the generator project is used for everything.
     * If there is a controller but no generator project, the classes also go to the controller.
     * Only when neither exists does the run fail before any file is written.
     */
    public void run() throws IOException {
        Project appController = ProjectUtils.getApplicationControllerProject();
        Project target = _model.getGeneratorProject() != null ? _model.getGeneratorProject() : appController;
        if (appController == null) {
            appController = target;
        }
        if (target == null) {
            throw new IOException("No project to generate the business objects in");
        }
        // Must come before Velocity rendering and generateSQL. The templates read it as
        // projectName, and the SQL script is named after it, for example "App.sql" for a
        // controller labelled "App.jpr".
        _environment.setProjectShortLabel(ProjectUtils.getProjectName(appController));
        _LOGGER.info(_model.getLogTitle() != null ? _model.getLogTitle() : "Generating business objects");

        VelocityInitializer velocityInitializer = new VelocityInitializer();
        velocityInitializer.initVelocity(CDMConstants.VELOCITY_MODEL_KEY, _model.isMaf20Style(),
                                         _environment.getTemplatesBaseDirectory());
        VelocityTemplateProcessor processor = new VelocityTemplateProcessor(velocityInitializer);

        List<DataObjectInfo> dataObjects = _model.getSelectedDataObjects();
        // editing the persistence mapping leaves the classes as they are
        if (!_model.isEditMode()) {
            for (DataObjectInfo doi : dataObjects) {
                generateClasses(processor, target, doi);
            }
        }
        // A web service data control gets only the Java classes. Mapping, configuration and SQL
        // are then skipped entirely, even in edit mode.
        if (!_model.isWebServiceDataControl()) {
            generatePersistenceMapping(processor, appController);
            generatePersistenceConfig(processor, appController);
            generateSQL(processor, appController);
        }
    }

    /**
     * Every template sees the same variables. doi is null for the project-wide files (mapping,
     * config, SQL), so those templates must iterate dataObjects instead.
     */
    private Map<String, Object> templateModel(DataObjectInfo doi) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("model", _model);
        map.put("dataObjects", _model.getSelectedDataObjects());
        map.put("doi", doi);
        map.put("projectName", _environment.getProjectShortLabel());
        return map;
    }

    private String render(VelocityTemplateProcessor processor, String template, DataObjectInfo doi) throws IOException {
        String name = _model.isMaf20Style() ? MAF20_FOLDER + template : template;
        String content = processor.processTemplate(templateModel(doi), name);
        // A null result from the processor becomes an IOException naming the template. The
        // caller's remaining files are then not written.
        if (content == null) {
            throw new IOException("Template " + name + " could not be rendered");
        }
        return content;
    }

    private void generateClasses(VelocityTemplateProcessor processor, Project target, DataObjectInfo doi)
        throws IOException {
        URL dataObjectUrl = FileUtils.getJavaSourceURL(target, _model.getPackageName(), doi.getClassName() + ".java");
        URL serviceUrl =
            FileUtils.getJavaSourceURL(target, _model.getServicePackageName(), doi.getServiceClassName() + ".java");
        // Existence is recorded before anything is written, so the environment keeps whether each
        // file was there at the start. The flags are set to true only after a successful write.
        _environment.setDataObjectInitialData(doi, FileUtils.exists(dataObjectUrl), FileUtils.exists(serviceUrl));

        // An existing class file is left untouched unless overwriting is enabled in the model. In
        // that case its content in the environment is not set here.
        if (!_environment.isDataObjectClassFileExists(doi) || _model.isOverwriteDataObjectClasses()) {
            String content = render(processor, CDMConstants.DATA_OBJECT_CLASS_TEMPLATE, doi);
            _environment.setDataObjectClassContent(doi, content);
            FileUtils.writeFile(dataObjectUrl, content);
            _environment.setDataObjectClassFileExists(doi, true);
        }
        // The service class has its own overwrite switch. It is generated only for data objects
        // that ask for one.
        if (doi.isGenerateServiceClass() &&
            (!_environment.isServiceClassFileExists(doi) || _model.isOverwriteServiceObjectClasses())) {
            String content = render(processor, CDMConstants.SERVICE_OBJECT_CLASS_TEMPLATE, doi);
            _environment.setServiceClassContent(doi, content);
            FileUtils.writeFile(serviceUrl, content);
            _environment.setServiceClassFileExists(doi, true);
        }
    }

    /**
     * Renders the mappings of the data objects and puts them in the existing mapping file (or
     * a new one made from the prototype), replacing the mappings of the same classes and keeping
     * the others.
     */
    private void generatePersistenceMapping(VelocityTemplateProcessor processor, Project appController)
        throws IOException {
        // MAF 2.0 style keeps the mapping under the older file name; both names live in META-INF
        // of the controller's source folder.
        String fileName =
            _model.isMaf20Style() ? CDMConstants.PERSISTENCE_MAPPING_FILE_OLD : CDMConstants.PERSISTENCE_MAPPING_FILENAME;
        URL mappingUrl = FileUtils.getSourceURL(appController, META_INF, fileName);
        // With no existing mapping file, the prototype is the merge base and the recorded original
        // stays null.
        String original = FileUtils.exists(mappingUrl) ? FileUtils.readFile(mappingUrl) : null;
        String base = original != null ? original : readPrototype();
        String generated = render(processor, CDMConstants.PERSISTENCE_MAPPING_TEMPLATE, null);
        String merged = mergeMappings(base, generated);
        if (_model.isMaf20Style()) {
            // Only MAF 2.0 style keeps the pre-merge content. The other style records just the
            // merged result.
            _environment.setOriginalMAF20PersistenceMappingFileContent(original);
            _environment.setMAF20PersistenceMappingFileContent(merged);
        } else {
            _environment.setPersistenceMappingFileContent(merged);
        }
        FileUtils.writeFile(mappingUrl, merged);
    }

    private String readPrototype() throws IOException {
        URL prototype = _environment.getPersistenceMappingPrototypeFileURL();
        if (prototype == null) {
            throw new IOException("The persistence mapping prototype is missing");
        }
        try (InputStream in = prototype.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Replaces mappings by className and keeps all others. For example, a base with A and B and a
     * generated file with B and C gives A, then the new B, then C. The new mappings are always
     * appended under the base root element, wherever the old ones sat.
     */
    static String mergeMappings(String base, String generated) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Needed so that getElementsByTagNameNS with "*" finds dataObject elements in any
            // namespace, including none.
            factory.setNamespaceAware(true);
            Document baseDoc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(base.getBytes(StandardCharsets.UTF_8)));
            Document newDoc =
                factory.newDocumentBuilder().parse(new ByteArrayInputStream(generated.getBytes(StandardCharsets.UTF_8)));
            NodeList newMappings = newDoc.getElementsByTagNameNS("*", DATA_OBJECT);
            Set<String> classNames = new HashSet<String>();
            for (int i = 0; i < newMappings.getLength(); i++) {
                classNames.add(((Element) newMappings.item(i)).getAttribute(CLASS_NAME));
            }
            Element root = baseDoc.getDocumentElement();
            NodeList oldMappings = baseDoc.getElementsByTagNameNS("*", DATA_OBJECT);
            // The NodeList is live, so removing nodes while walking forward would shift the
            // indexes and skip elements. Walking from the end keeps every remaining index valid.
            for (int i = oldMappings.getLength() - 1; i >= 0; i--) {
                Element old = (Element) oldMappings.item(i);
                if (classNames.contains(old.getAttribute(CLASS_NAME))) {
                    old.getParentNode().removeChild(old);
                }
            }
            // importNode with deep=true copies each generated element and its subtree into the
            // base document. Without the import, appendChild would reject a node owned by another
            // document.
            for (int i = 0; i < newMappings.getLength(); i++) {
                root.appendChild(baseDoc.importNode(newMappings.item(i), true));
            }
            return XmlUtils.toXmlString(baseDoc);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("The persistence mapping could not be written: " + e.getMessage(), e);
        }
    }

    /**
     * Writes the persistence configuration when the project has none yet.
     */
    private void generatePersistenceConfig(VelocityTemplateProcessor processor, Project appController)
        throws IOException {
        URL configUrl = FileUtils.getSourceURL(appController, META_INF, CDMConstants.MOBILE_PERSISTENCE_CONFIG_PROPERTIES);
        // An existing configuration is never regenerated; its current text is recorded so the
        // environment still reports it.
        if (FileUtils.exists(configUrl)) {
            _environment.setMobilePersistenceConfigPropertiesContent(FileUtils.readFile(configUrl));
            return;
        }
        String content = render(processor, CDMConstants.PERSISTENCE_CONFIG_TEMPLATE, null);
        _environment.setMobilePersistenceConfigPropertiesContent(content);
        FileUtils.writeFile(configUrl, content);
    }

    /**
     * Writes the statements that create the tables of the persisted data objects, keeping the
     * existing script's statements for the other tables.
     */
    private void generateSQL(VelocityTemplateProcessor processor, Project appController) throws IOException {
        // One script per controller project, named after its label, in META-INF.
        URL sqlUrl = FileUtils.getSourceURL(appController, META_INF, _environment.getProjectShortLabel() + ".sql");
        String original = FileUtils.exists(sqlUrl) ? FileUtils.readFile(sqlUrl) : null;
        // Recorded before rendering, so it stays null when no script existed.
        _environment.setOriginalSQLDDLFileContent(original);
        String content = render(processor, CDMConstants.SQL_TEMPLATE, null);
        if (original != null) {
            content = mergeSQL(original, content);
        }
        _environment.setSQLDDLFileContent(content);
        FileUtils.writeFile(sqlUrl, content);
    }

    /**
     * Splits the old script at a semicolon followed by optional whitespace and a newline. Blank
     * pieces are dropped. A piece is also dropped when its CREATE TABLE header occurs verbatim in
     * the generated text. Each kept piece is trimmed and ends with ";\n\n", and the generated
     * script follows. For example, an original holding CREATE TABLE statements for A and B, merged
     * with a generated script holding B, keeps only A's statement ahead of the generated text.
     */
    static String mergeSQL(String original, String generated) {
        StringBuilder merged = new StringBuilder();
        for (String statement : original.split(";\\s*\\n")) {
            Matcher createTable = CREATE_TABLE.matcher(statement);
            // A statement without a CREATE TABLE header, such as an index or insert, is always
            // kept. The comparison is textual, so the table name and spacing must match the
            // generated header exactly.
            if (!statement.trim().isEmpty() && !(createTable.find() && generated.contains(createTable.group()))) {
                merged.append(statement.trim()).append(";\n\n");
            }
        }
        return merged.append(generated).toString();
    }

    /**
     * Matches up to and including the opening parenthesis. Exactly one space is required before
     * the name and before the parenthesis.
     */
    private static final Pattern CREATE_TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS \\S+ \\(");
}
