// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.DeploymentRunManager, deployment runs; its handler shows logged messages as progress.
package oracle.jdevimpl.deploy.dt;

public class DeploymentRunManager {
    public DeploymentRunManager() {}
    /** Shows each logged message as progress text. */
    public static class UserFeedbackLoggerHandler extends java.util.logging.Handler {
        // A progress handle (its progress(String) method is called; the stubs module does not depend on its library).
        private Object _progressHandle;

        public UserFeedbackLoggerHandler() {}

        public UserFeedbackLoggerHandler(Object progressHandle) { _progressHandle = progressHandle; }

        public void publish(java.util.logging.LogRecord record) {
            if (_progressHandle == null || record == null || record.getMessage() == null) return;
            try {
                _progressHandle.getClass().getMethod("progress", String.class).invoke(_progressHandle, record.getMessage());
            } catch (ReflectiveOperationException e) {
                // a handle without progress text shows nothing
            }
        }

        public void flush() {}

        public void close() {}
    }
}
