/*
 * Builds the REST API Ecore package on top of the common one. A Root holds top Paths, Paths nest
 * and hold Requests and variable Attributes, and Requests hold headers and query parameters.
 * Static initialization runs top-down: classes first, then the feature fields, then the static
 * block that completes the HTTPMethod data type and registers the package. Literals re-exposes the
 * package-private features. The factory methods create dynamic implementations that read and write
 * by feature name through ModelObject, so each name used in an Impl must match the name given to
 * addAttribute or addReference here.
 */
package oracle.eclipse.tools.rest.api;

import static oracle.eclipse.tools.common.CommonPackage.addAttribute;
import static oracle.eclipse.tools.common.CommonPackage.addReference;
import static oracle.eclipse.tools.common.CommonPackage.newClass;

import oracle.eclipse.tools.common.CommonPackage;
import oracle.eclipse.tools.common.CommonPackage.ModelObject;
import oracle.eclipse.tools.common.NameValuePair;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.TypePackage;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * The EMF package of the REST API model, its features and factory methods.
 */
public final class APIPackage {

    public static final String NS_URI = "http://xmlns.oracle.com/oepe/tools/rest/api";

    public static final EPackage ePackage = CommonPackage.newPackage("api", NS_URI);

    /**
     * Naming CommonPackage.NAMED_OBJECT forces CommonPackage to initialize first, so the supertype
     * already has its name and annotations features.
     */
    public static final EClass ROOT = newClass(ePackage, "Root", false, CommonPackage.NAMED_OBJECT);
    /**
     * Path extends only BASE_OBJECT, so it has no name feature; ModelObject.getName returns null
     * for it, which is why PathImpl overrides toString.
     */
    public static final EClass PATH = newClass(ePackage, "Path", false, CommonPackage.BASE_OBJECT);
    public static final EClass REQUEST = newClass(ePackage, "Request", false, CommonPackage.NAMED_OBJECT);
    public static final EClass QUERY_PARAMETER = newClass(ePackage, "QueryParameter", false, CommonPackage.NAMED_OBJECT);
    public static final EClass METADATA = newClass(ePackage, "Metadata", false, CommonPackage.BASE_OBJECT);
    /**
     * Created here so the method attribute can be typed with it, but it is named, bound to
     * HTTPMethod and added to the package only in the static block below.
     */
    public static final EDataType HTTP_METHOD = EcoreFactory.eINSTANCE.createEDataType();

    static final EReference ROOT__PATHS = addReference(ROOT, "paths", PATH, true, true);
    static final EAttribute PATH__VALUE = addAttribute(PATH, "value", EcorePackage.Literals.ESTRING, false);
    /**
     * Containment to its own class forms the segment tree: a path owns its child paths, and moving
     * a path under another parent removes it from the old one.
     */
    static final EReference PATH__PATHS = addReference(PATH, "paths", PATH, true, true);
    static final EReference PATH__REQUESTS = addReference(PATH, "requests", REQUEST, true, true);
    /**
     * Variables are contained attributes, so they are owned by, and move with, their path.
     */
    static final EReference PATH__VARIABLES = addReference(PATH, "variables", TypePackage.ATTRIBUTE, true, true);
    static final EAttribute REQUEST__METHOD = addAttribute(REQUEST, "method", HTTP_METHOD, false);
    /**
     * Headers reuse the common NameValuePair class, e.g. a pair named "Accept" with value
     * "application/json".
     */
    static final EReference REQUEST__HEADERS = addReference(REQUEST, "headers", CommonPackage.NAME_VALUE_PAIR, true, true);
    static final EReference REQUEST__QUERY_PARAMETERS = addReference(REQUEST, "queryParameters", QUERY_PARAMETER, true, true);
    static final EReference QUERY_PARAMETER__VARIABLES = addReference(QUERY_PARAMETER, "variables", TypePackage.ATTRIBUTE, true, true);
    static final EReference METADATA__QUERY_PARAMETER_VALUES = addReference(METADATA, "queryParameterValues", CommonPackage.NAME_VALUE_PAIR, true, true);

    /**
     * The features of the model, by class and name.
     */
    public static final class Literals {
        /**
         * These are the same objects as the package-private fields above, published for code
         * outside this package.
         */
        public static final EReference ROOT__PATHS = APIPackage.ROOT__PATHS;
        public static final EAttribute PATH__VALUE = APIPackage.PATH__VALUE;
        public static final EReference PATH__PATHS = APIPackage.PATH__PATHS;
        public static final EReference PATH__REQUESTS = APIPackage.PATH__REQUESTS;
        public static final EReference PATH__VARIABLES = APIPackage.PATH__VARIABLES;
        public static final EAttribute REQUEST__METHOD = APIPackage.REQUEST__METHOD;
        public static final EReference REQUEST__HEADERS = APIPackage.REQUEST__HEADERS;
        public static final EReference REQUEST__QUERY_PARAMETERS = APIPackage.REQUEST__QUERY_PARAMETERS;
        public static final EReference QUERY_PARAMETER__VARIABLES = APIPackage.QUERY_PARAMETER__VARIABLES;
        public static final EReference METADATA__QUERY_PARAMETER_VALUES = APIPackage.METADATA__QUERY_PARAMETER_VALUES;

        private Literals() {
        }
    }

    static {
        HTTP_METHOD.setName("HTTPMethod");
        // The instance class makes values of the method attribute HTTPMethod constants.
        HTTP_METHOD.setInstanceClass(HTTPMethod.class);
        ePackage.getEClassifiers().add(HTTP_METHOD);
        // Runs after all feature fields, so the registered package is already complete.
        EPackage.Registry.INSTANCE.put(NS_URI, ePackage);
    }

    private APIPackage() {
    }

    /**
     * Like the other factories, returns an object that is not contained anywhere until it is added
     * to a parent list.
     */
    public static Root createRoot(String name) {
        Root r = new RootImpl();
        r.setName(name);
        return r;
    }

    /**
     * The value is the segment text, e.g. "employees" or "{id}", or a connection URI for a top
     * path.
     */
    public static Path createPath(String value) {
        Path p = new PathImpl();
        p.setValue(value);
        return p;
    }

    public static Request createRequest(String name, HTTPMethod method) {
        Request r = new RequestImpl();
        r.setName(name);
        r.setMethod(method);
        return r;
    }

    static final class RootImpl extends ModelObject implements Root {
        RootImpl() {
            super(ROOT);
        }

        @Override
        public EList<Path> getPaths() {
            return get("paths");
        }
    }

    static final class PathImpl extends ModelObject implements Path {
        PathImpl() {
            super(PATH);
        }

        @Override
        public String getValue() {
            return get("value");
        }

        @Override
        public void setValue(String value) {
            set("value", value);
        }

        @Override
        public EList<Path> getPaths() {
            return get("paths");
        }

        @Override
        public EList<Request> getRequests() {
            return get("requests");
        }

        @Override
        public EList<Attribute> getVariables() {
            return get("variables");
        }

        /**
         * Builds a new VariableDefinition on every call, passing this path and its variables list.
         */
        @Override
        public VariableDefinition<Path> getVariableDefinition() {
            return new VariableDefinition<Path>(this, getVariables());
        }

        @Override
        public String toString() {
            // Shows the segment value instead of the missing name, e.g. "Path[{id}]".
            return "Path[" + getValue() + "]";
        }
    }

    static final class RequestImpl extends ModelObject implements Request {
        RequestImpl() {
            super(REQUEST);
        }

        @Override
        public HTTPMethod getMethod() {
            return get("method");
        }

        @Override
        public void setMethod(HTTPMethod method) {
            set("method", method);
        }

        @Override
        public EList<NameValuePair> getHeaders() {
            return get("headers");
        }

        @Override
        public EList<QueryParameter> getQueryParameters() {
            return get("queryParameters");
        }
    }
}
