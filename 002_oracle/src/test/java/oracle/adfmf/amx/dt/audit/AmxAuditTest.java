/*
 * Runs the launcher's audit command on single AMX pages written into a fresh workspace, then
 * checks the printed report and, with the --fix argument, the rewritten page. Two tests seed a
 * page with one known problem and then match the saved XML with regular expressions. The third
 * audits without --fix and only checks that the run completes.
 */
package oracle.adfmf.amx.dt.audit;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Auditing an AMX page reports a percentage cellFormat width in a tableLayout without width, and
 * the fix gives the tableLayout a width of 100%; a deprecated horizontalBarChart is reported and
 * converted to a horizontal barChart.
 */
public class AmxAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tableLayoutWithoutWidthIsReportedAndFixed() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "home.amx");
        // A 50% cellFormat inside a tableLayout that has no width attribute is the case the rule
        // reports.
        Files.write(page.toPath(),
                    ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">"
                     + "<amx:tableLayout id=\"tl1\"><amx:rowLayout id=\"rl1\">"
                     + "<amx:cellFormat id=\"cf1\" width=\"50%\"><amx:outputText id=\"ot1\" value=\"a\"/></amx:cellFormat>"
                     + "</amx:rowLayout></amx:tableLayout></amx:panelPage></amx:view>").getBytes("UTF-8"));

        String out = Launcher.run(ws, "audit", "ViewController/public_html/home.amx", "--fix");
        assertTrue(out, out.contains("error-empty-tableLayout-width"));
        // The report names the rule with its oracle.maf. prefix and the transform class that
        // rewrote the page.
        assertTrue(out, out.contains("fixed oracle.maf.error-empty-tableLayout-width with " + "oracle.adfmf.amx.dt.audit.transform.AddTableLayoutWidthTransform"));
        String fixed = new String(Files.readAllBytes(page.toPath()), "UTF-8");
        // (?s) lets .* cross newlines, and [^>]* keeps width within the tableLayout start tag, so
        // the cellFormat's own 50% cannot satisfy the match.
        assertTrue(fixed, fixed.matches("(?s).*<amx:tableLayout[^>]*width=\"100%\".*"));
    }

    @Test
    public void deprecatedHorizontalBarChartBecomesAHorizontalBarChart() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "chart.amx");
        // The chart comes before an outputText sibling, so the order check below can see that the
        // converted chart has moved.
        Files.write(page.toPath(),
                    ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\" xmlns:dvtm=\"http://xmlns.oracle.com/adf/mf/amx/dvt\">"
                     + "<amx:panelPage id=\"pp1\"><dvtm:horizontalBarChart id=\"c1\" value=\"#{bindings.sales}\">"
                     + "<dvtm:chartDataItem id=\"di1\"/></dvtm:horizontalBarChart><amx:outputText id=\"ot1\" value=\"a\"/>"
                     + "</amx:panelPage></amx:view>").getBytes("UTF-8"));

        String out = Launcher.run(ws, "audit", "ViewController/public_html/chart.amx", "--fix");
        assertTrue(out, out.contains("fixed oracle.maf.deprecated-horizontalBarChart"));
        String fixed = new String(Files.readAllBytes(page.toPath()), "UTF-8");
        // Neither a start tag nor an end tag with the old name may remain.
        assertTrue(fixed, !fixed.contains("horizontalBarChart"));
        // the converted chart keeps its attributes and data items and comes last in its parent
        assertTrue(fixed, fixed.matches("(?s).*<amx:outputText[^>]*/>\\s*<dvtm:barChart[^>]*orientation=\"horizontal\"[^>]*>\\s*<dvtm:chartDataItem.*"));
        assertTrue(fixed, fixed.contains("value=\"#{bindings.sales}\""));
    }

    @Test
    public void timeAxesWithATypeExpressionAreAudited() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File page = new File(w.htmlDir, "axes.amx");
        // One timeAxis has an EL type, the other a literal one.
        Files.write(page.toPath(),
                    ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\" xmlns:dvtm=\"http://xmlns.oracle.com/adf/mf/amx/dvt\">"
                     + "<amx:panelPage id=\"pp1\"><dvtm:lineChart id=\"c1\" value=\"#{bindings.sales}\"><dvtm:xAxis id=\"x1\">"
                     + "<dvtm:timeAxis id=\"t1\" type=\"#{pageFlowScope.axisType}\"/><dvtm:timeAxis id=\"t2\" type=\"minor\"/>"
                     + "</dvtm:xAxis></dvtm:lineChart></amx:panelPage></amx:view>").getBytes("UTF-8"));

        // Without --fix the page is only read.
        String out = Launcher.run(w.workspaceDir, "audit", "ViewController/public_html/axes.amx");
        // Only the summary and the absence of "failed" are checked, so any number of findings
        // passes.
        assertTrue(out, out.contains("finding(s) in 1 file(s)") && !out.contains("failed"));
    }
}
