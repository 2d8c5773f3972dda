// Stand-in for the IDE host: oracle.ide.runner.SimpleProcess, runs an outside command and writes its output lines to a log page (the run process's override page) and the run log; tells a listener when it ends.
package oracle.ide.runner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import javax.swing.Icon;

public class SimpleProcess {
    private final RunProcess runProcess = new RunProcess();
    private String[] command = new String[0];
    private String label;
    private Icon icon;
    private boolean logCommandString = true;
    private boolean logStartDirectory = true;
    private boolean showStartStatus = true;
    private boolean addToProcessesFolder = true;
    private boolean addToTerminateMenu = true;
    private RunProcessListener listener;

    public SimpleProcess() {}

    public void setCommand(String[] command) { this.command = command.clone(); }
    public void setLabel(String label) { this.label = label; }
    public String getLabel() { return label; }
    /**
     * The icon and the start-directory, start-status, processes-folder and terminate-menu flags
     * are stored but change nothing in this stub, which only acts on logCommandString; the IDE
     * uses them for its status, processes folder and terminate menu.
     */
    public void setIcon(Icon icon) { this.icon = icon; }
    public void setLogCommandString(boolean b) { logCommandString = b; }
    public void setLogStartDirectory(boolean b) { logStartDirectory = b; }
    public void setShowStartStatus(boolean b) { showStartStatus = b; }
    public void setAddToProcessesFolder(boolean b) { addToProcessesFolder = b; }
    public void setAddToTerminateMenu(boolean b) { addToTerminateMenu = b; }
    public void setRunProcessListener(RunProcessListener l) { listener = l; }
    public RunProcess getRunProcess() { return runProcess; }

    /** Starts the command; a reader thread copies its output to the log until it ends. */
    public void exec() {
        try {
            if (logCommandString) write(String.join(" ", Arrays.asList(command)));
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            runProcess.setProcess(p);
            // the host stops the processes it started when it exits
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            Thread t = new Thread(() -> {
                int exit = -1;
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String line; (line = r.readLine()) != null; ) write(line);
                    exit = p.waitFor();
                } catch (IOException | InterruptedException e) {
                    write(e.toString());
                }
                runProcess.finished();
                if (listener != null) listener.processFinished(exit);
            }, "SimpleProcess " + label);
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            write(e.toString());
            runProcess.finished();
            if (listener != null) listener.processFinished(-1);
        }
    }

    private void write(String line) {
        runProcess.log(line + "\n");
        if (runProcess.getLogPageOverride() != null) runProcess.getLogPageOverride().log(line);
    }
}
