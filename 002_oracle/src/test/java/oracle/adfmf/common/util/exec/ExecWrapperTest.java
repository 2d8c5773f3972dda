/*
 * Runs a shell command through ExecWrapper.runTool and checks how the returned ExecResults
 * separates the return code from error tokens found in the captured output.
 */
package oracle.adfmf.common.util.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The tools the deployers run go through ExecWrapper: a run with a good return code still fails
 * when a line of its output holds an error token.
 */
public class ExecWrapperTest {
    @Test
    public void errorTokensInOutputFailAGoodReturnCode() throws Exception {
        // The command exits 0 but writes one line to standard output and two to standard error,
        // the first starting with "error:"; it needs a POSIX sh on the path.
        List<String> cmd = Arrays.asList("sh", "-c", "echo started; echo 'error: disk full' 1>&2; echo more 1>&2");
        ExecResults results = ExecWrapper.runTool(cmd);

        assertTrue(results.returnCodeOK());
        assertEquals(Arrays.asList("started"), results.getStandardOutput());
        assertTrue(results.completedOK(Collections.singletonList("warning:")));
        assertFalse(results.completedOK(Collections.singletonList("error:")));
        assertEquals("error: disk full", results.getErrorMessagesAsString(Collections.singletonList("error:"), 0));
        // With a count of 1, the line that follows the matching one is returned as well.
        assertEquals(Arrays.asList("error: disk full", "more"),
                     results.getStandardErrorErrorMessages(Collections.singletonList("error:"), 1));
    }
}
