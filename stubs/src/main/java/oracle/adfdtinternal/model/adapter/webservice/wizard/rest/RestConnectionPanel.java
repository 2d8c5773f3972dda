// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.wizard.rest.RestConnectionPanel, a field naming the REST connection to use.
package oracle.adfdtinternal.model.adapter.webservice.wizard.rest;

public class RestConnectionPanel extends javax.swing.JPanel {
    private final javax.swing.JTextField _name = new javax.swing.JTextField(20);
    public RestConnectionPanel() { add(_name); }
    /** showCreate: whether a button to create a connection is shown (a plain field here). */
    public RestConnectionPanel(boolean showCreate) { this(); }
    /** The chosen connection name, or null. */
    public String getSrcConnection() { String s = _name.getText().trim(); return s.isEmpty() ? null : s; }
    public void updateSrcConnection(String name) { _name.setText(name == null ? "" : name); }
}
