package oracle.adfmf.common.util.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The tools the deployers run go through ExecWrapper: a run with a good return code still fails
 * when a line of its output holds an error token; what a tool is given on its input reaches it while its
 * output is read.
 */
public class ExecWrapperTest {
    @Test
    public void errorTokensInOutputFailAGoodReturnCode() throws Exception {
        List<String> cmd = Arrays.asList("sh", "-c", "echo started; echo 'error: disk full' 1>&2; echo more 1>&2");
        ExecResults results = ExecWrapper.runTool(cmd);

        assertTrue(results.returnCodeOK());
        assertEquals(Arrays.asList("started"), results.getStandardOutput());
        assertTrue(results.completedOK(Collections.singletonList("warning:")));
        assertFalse(results.completedOK(Collections.singletonList("error:")));
        assertEquals("error: disk full", results.getErrorMessagesAsString(Collections.singletonList("error:"), 0));
        assertEquals(Arrays.asList("error: disk full", "more"),
                     results.getStandardErrorErrorMessages(Collections.singletonList("error:"), 1));
    }

    @Test(timeout = 20000)
    public void aToolThatEchoesItsInputGetsAllOfIt() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100000; i++) {
            text.append("line ").append(i).append('\n');
        }
        final byte[] input = text.toString().getBytes("UTF-8");
        ExecWrapper wrapper = new ExecWrapper(() -> Arrays.asList("cat"));
        wrapper.setMafOutputStreamWriter(process -> new BytesToSubprocessStreamWriter(Logger.getGlobal()).write(process, input));
        ExecResults results = wrapper.execute();

        assertTrue(results.returnCodeOK());
        assertEquals(100000, results.getStandardOutput().size());
        assertEquals("line 99999", results.getStandardOutput().get(99999));
    }
}
