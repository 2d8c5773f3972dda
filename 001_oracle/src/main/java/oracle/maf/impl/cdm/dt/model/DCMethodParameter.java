/*
 * Holds one REST call parameter as a plain mutable bean. In the converted model the test checks, a
 * path parameter either has valueProvider "LiteralValue" with its value in value, or
 * "DataObjectAttribute" with the attribute's name in dataObjectAttribute.
 */
package oracle.maf.impl.cdm.dt.model;

/**
 * A parameter of a REST call: a path variable or a query parameter, with where its value comes
 * from (a data object attribute, a literal or EL value, the search value, the serialized object).
 */
public class DCMethodParameter {

    private String name;
    /**
     * False by default, which leaves the parameter a query parameter until setPathParam(true) is
     * called.
     */
    private boolean pathParam;
    private String valueProvider;
    private String dataObjectAttribute;
    private String value;
    /**
     * Defaults to java.lang.String. Passing null to setJavaType leaves it null; it does not
     * restore this default.
     */
    private String javaType = "java.lang.String";

    public DCMethodParameter() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPathParam() {
        return pathParam;
    }

    public void setPathParam(boolean pathParam) {
        this.pathParam = pathParam;
    }

    public String getValueProvider() {
        return valueProvider;
    }

    public void setValueProvider(String valueProvider) {
        this.valueProvider = valueProvider;
    }

    public String getDataObjectAttribute() {
        return dataObjectAttribute;
    }

    public void setDataObjectAttribute(String dataObjectAttribute) {
        this.dataObjectAttribute = dataObjectAttribute;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getJavaType() {
        return javaType;
    }

    public void setJavaType(String javaType) {
        this.javaType = javaType;
    }
}
