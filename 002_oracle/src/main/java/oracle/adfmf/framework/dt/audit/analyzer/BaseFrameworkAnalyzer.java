/*
 * Shared base for the framework audit analyzers, giving them one file-reference check that
 * resolves an attribute value against the project's HTML root directory and reports problems on
 * that attribute.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import java.net.URL;
import java.util.Arrays;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;

import org.w3c.dom.Attr;

public abstract class BaseFrameworkAnalyzer extends Analyzer {
    /**
     * The checks run in order, so at most one issue is reported per call: a missing file first,
     * then an unsupported extension, then a file outside the HTML root folder. Each report gets a
     * message parameter naming the resolved URL, and the last also names the HTML root.
     */
    protected final void validateFileURL(AuditContext context, Project project, Rule rule, 
                                         Attr attr, String attrValue, String[] supportedExtensions) {
        URL fileURL =
            McAppUtils.getAbsoluteURL(project, McAppUtils.getHtmlRootDirectory(project),
                                      attrValue);
        if (!McAppUtils.doesFileExist(fileURL)) {
            IssueReport issueReport = context.report(rule, attr);
            issueReport.addParameter(null, MobileResourceUtils.getText("FILE_DOES_NOT_EXIST", fileURL));
        } else if (!McAppUtils.isValidFile(URLFileSystem.getFileName(fileURL), Arrays.asList(supportedExtensions))) {
            IssueReport issueReport = context.report(rule, attr);
            issueReport.addParameter(null, MobileResourceUtils.getText("FILE_IS_NOT_SUPPORTED", fileURL));
        } else if (!McAppUtils.isUrlInPublicHtmlFolder(project,fileURL)) {
            IssueReport issueReport = context.report(rule, attr);
            issueReport.addParameter(null, MobileResourceUtils.getText("FILE_NOT_IN_PROJECT_ROOT", fileURL, McAppUtils.getHtmlRootDirectory(project)));
        }                          
    }
}
