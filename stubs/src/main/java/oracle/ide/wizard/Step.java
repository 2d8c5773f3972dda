// Stand-in for the IDE host: oracle.ide.wizard.Step, one wizard page: label, page class (made by newTraversable), help topic.
package oracle.ide.wizard;

import oracle.ide.panels.Traversable;

public class Step {
    private String label, pageTitle, helpTopic;
    private Class<?> pageClass;
    public Step() {}
    public Step(String label, Class<?> pageClass) { this(label, pageClass, null); }
    public Step(String label, Class<?> pageClass, String helpTopic) { this.label = label; this.pageClass = pageClass; this.helpTopic = helpTopic; }
    public void setStepLabel(String label) { this.label = label; }
    public void setPageTitle(String title) { pageTitle = title; }
    public String getHelpTopic() { return helpTopic; }
    /** Makes the page. */
    protected Traversable newTraversable() {
        try {
            java.lang.reflect.Constructor<?> k = pageClass.getDeclaredConstructor();
            k.setAccessible(true);
            return (Traversable) k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make page " + pageClass + ": " + e, e);
        }
    }
    public Traversable getTraversable() { return newTraversable(); }
}
