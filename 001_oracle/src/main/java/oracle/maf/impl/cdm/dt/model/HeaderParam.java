/*
 * Stores one header's name and value. The no-argument constructor leaves both null for the setters
 * to fill; the two-argument constructor sets both at once.
 */
package oracle.maf.impl.cdm.dt.model;

/**
 * An HTTP header sent with a REST call.
 */
public class HeaderParam {

    private String name;
    private String value;

    public HeaderParam() {
        super();
    }

    public HeaderParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
