/*
 * Holds one configuration property that an EMM server may set. The name and type are fixed at
 * construction. The description can change and is never null, because it starts empty and
 * setDescription turns null into an empty string.
 */
package oracle.adfmf.framework.dt.emm;

/**
 * One application configuration property that an Enterprise Mobility Management (EMM) server may
 * set, as declared in the emmAppConfig element of maf-application.xml: its name, its type and an
 * optional description.
 */
public class EmmProperty {
    public EmmProperty(String name, String type) {
        super();
        _name = name;
        _type = type;
    }

    public String getName() {
        return _name;
    }

    public String getType() {
        return _type;
    }

    /**
     * The description; an empty string when none was set.
     */
    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        // Null becomes "", so callers can test the description's length without checking for null.
        _description = (null == description) ? "" : description;
    }

    private final String _name;
    private final String _type;
    private String _description = "";
}
