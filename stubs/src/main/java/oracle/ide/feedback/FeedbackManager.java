// Stand-in for the IDE host: oracle.ide.feedback.FeedbackManager, a plain placeholder the extension compiles against.
package oracle.ide.feedback;

public class FeedbackManager {
    public FeedbackManager() {}
    public static void reportException(java.lang.Exception a0) {  }
    public static void reportException(javax.naming.NamingException a0) {  }
}
