/*
 * Tests the conversion of a REST profile into the data object generator model, as well as the
 * profile's attribute flags and its validation. JUnit runs setUp before every test and builds a
 * fresh type domain, API tree and profile each time, so settings made in one test never reach
 * another. The tests reach profile objects by position and edit them; convertProfileToCDMModel
 * then reads the edited profile together with a stub connection source. The expected values follow
 * the naming rules: "department" becomes class Department, and "department name" becomes attribute
 * departmentName with column DEPARTMENT_NAME.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.profile.Profile;
import oracle.eclipse.tools.rest.api.APIPackage;
import oracle.eclipse.tools.rest.api.HTTPMethod;
import oracle.eclipse.tools.rest.api.Path;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.rest.cdm.profile.util.IVariableValueProviderPair;
import oracle.eclipse.tools.rest.cdm.profile.util.ProfileConvertUtil;
import oracle.eclipse.tools.rest.cdm.profile.util.VariableValueProvider;
import oracle.eclipse.tools.rest.profile.IAnnotationProperty;
import oracle.eclipse.tools.rest.profile.IProfileObjectValidationScopeMap;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.rest.profile.ProfileRegistryItem;
import oracle.eclipse.tools.rest.runtime.util.ConnectionURIUtil;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Domain;
import oracle.eclipse.tools.type.SimpleType;
import oracle.eclipse.tools.type.TypePackage;
import oracle.eclipse.tools.util.rest.profile.IProfileConnectionData;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DCMethodParameter;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.junit.Before;
import org.junit.Test;

public class CDMProfileTest {

    private Domain domain;
    private ComplexType department;
    private Attribute id;
    private Request findAll;
    private Request getOne;
    private IRESTProfile profile;

    @Before
    public void setUp() {
        // Department gets "id" first and "department name" second. The tests read attributes by
        // these positions, and index 1 is the one whose name contains a space.
        SimpleType integer = TypePackage.createSimpleType("integer");
        SimpleType string = TypePackage.createSimpleType("string");
        department = TypePackage.createComplexType("department");
        id = TypePackage.createAttribute("id", integer);
        department.getAttributes().add(id);
        department.getAttributes().add(TypePackage.createAttribute("department name", string));
        domain = TypePackage.createDomain("hr");
        domain.getTypes().add(integer);
        domain.getTypes().add(string);
        domain.getTypes().add(department);

        // The API tree goes root, then a connection path made from "HRConn", then "departments",
        // then "{id}" with an integer variable id. findAll hangs on departments and getOne on
        // {id}.
        Root root = APIPackage.createRoot("hr");
        Path conn = APIPackage.createPath(ConnectionURIUtil.makeConnectionURI("HRConn"));
        Path departments = APIPackage.createPath("departments");
        Path oneDepartment = APIPackage.createPath("{id}");
        oneDepartment.getVariables().add(TypePackage.createAttribute("id", integer));
        root.getPaths().add(conn);
        conn.getPaths().add(departments);
        departments.getPaths().add(oneDepartment);
        findAll = APIPackage.createRequest("getDepartments", HTTPMethod.GET);
        departments.getRequests().add(findAll);
        getOne = APIPackage.createRequest("getDepartment", HTTPMethod.GET);
        oneDepartment.getRequests().add(getOne);

        // The profile is named "hr:profile"; the expected workspace name "hrprofile" is the same
        // text without the colon.
        profile = new CDMProfileManager().createProfile(root, domain, new ProfileRegistryItem(new Profile("hr:profile")));
    }

    /**
     * Assumes the domain is the first child of the profile model, and departmentObject assumes the
     * department is the domain's first child; the casts fail if that order changes.
     */
    private DomainCDMProfileObject domainObject() {
        return (DomainCDMProfileObject) ((ProfileObject) profile.getProfileModel()).getChildren().get(0);
    }

    private ComplexTypeCDMProfileObject departmentObject() {
        return (ComplexTypeCDMProfileObject) domainObject().getChildren().get(0);
    }

    @Test
    public void convertsProfileToGeneratorModel() throws Exception {
        domainObject().setDataObjectsPackageName("hr.model");
        ComplexTypeCDMProfileObject dept = departmentObject();
        dept.setPersisted(true);
        ComplexTypeCrudCDMProfileObject crud = dept.getCRUDProfileObject();
        crud.setFindAllProfileObject(findAll);
        crud.setCanonicalResourceProfileObject(getOne);
        // the path variable {id} takes the value of the data object attribute "id"
        VariableValueProviders<?, ComplexType> providers = crud.getCanonicalResourceProfileObjectVariableValueProviders(getOne);
        IVariableValueProviderPair pair = providers.getVariableValueProviderPairs().get(0);
        assertEquals("id", pair.getVariableName());
        // Chooses a literal "10" instead of an attribute. updateModel is called before conversion,
        // and the final assertions expect the provider "LiteralValue" with value "10".
        pair.setVariableValueProvider(VariableValueProvider.LITERAL_VALUE);
        pair.setValue("10");
        providers.updateModel();

        BusinessObjectGeneratorModel model = ProfileConvertUtil.convertProfileToCDMModel(profile, new Connections());

        assertEquals("hr.model", model.getPackageName());
        assertEquals("hrprofile", model.getWorkspaceName());
        DataObjectInfo doi = model.getDataObjectInfos().get(0);
        assertEquals("Department", doi.getClassName());
        assertEquals("DepartmentService", doi.getServiceClassName());
        assertEquals("departmentName", doi.getAttributeDefs().get(1).getAttrName());
        assertEquals("DEPARTMENT_NAME", doi.getAttributeDefs().get(1).getColumnName());
        DCMethod method = doi.getFindAllMethod();
        assertEquals("HRConn", method.getConnectionName());
        // The URI starts at "/departments". The connection path supplies the connection name
        // HRConn, not a URI segment.
        assertEquals("/departments", method.getRequestUri());
        assertEquals("GET", method.getRequestType());
        assertTrue(method.isFindAllMethod());
        // Exactly one REST resource is expected, the find-all method itself, even though a
        // canonical method is also set.
        assertEquals(Collections.singletonList(method), model.getRestResources());
        DCMethodParameter param = doi.getGetCanonicalMethod().getPathParams().get(0);
        // The canonical URI keeps the {id} placeholder, and its first path parameter is named
        // after that variable.
        assertEquals("/departments/{id}", doi.getGetCanonicalMethod().getRequestUri());
        assertEquals("id", param.getName());
        assertTrue(param.isPathParam());
        assertEquals("LiteralValue", param.getValueProvider());
        assertEquals("10", param.getValue());
    }

    @Test
    public void pathVariableTakesTheChosenAttribute() throws Exception {
        ComplexTypeCrudCDMProfileObject crud = departmentObject().getCRUDProfileObject();
        crud.setCanonicalResourceProfileObject(getOne);
        // {id} takes the value of the data object attribute "department name"
        VariableValueProviders<?, ComplexType> providers = crud.getCanonicalResourceProfileObjectVariableValueProviders(getOne);
        IVariableValueProviderPair pair = providers.getVariableValueProviderPairs().get(0);
        pair.setVariableValueProvider(VariableValueProvider.DATA_OBJECT_ATTRIBUTE);
        // The value is the Attribute object itself, not a string, and validate() must report no
        // problems for it.
        pair.setValue(department.getAttributes().get(1));
        assertTrue(pair.validate().isEmpty());
        providers.updateModel();

        BusinessObjectGeneratorModel model = ProfileConvertUtil.convertProfileToCDMModel(profile, new Connections());

        DCMethodParameter param = model.getDataObjectInfos().get(0).getGetCanonicalMethod().getPathParams().get(0);
        assertEquals("DataObjectAttribute", param.getValueProvider());
        // What is stored is the type attribute's raw name with its space, not the converted
        // attrName departmentName.
        assertEquals("department name", param.getDataObjectAttribute());
    }

    @Test
    public void requestWithoutConnectionStopsConversion() throws Exception {
        Request loose = APIPackage.createRequest("loose", HTTPMethod.GET);
        // The path "nowhere" is never attached to root, so the request has no connection path
        // above it.
        APIPackage.createPath("nowhere").getRequests().add(loose);
        departmentObject().getCRUDProfileObject().setFindAllProfileObject(loose);
        assertEquals(Collections.singletonList(loose), ProfileConvertUtil.getRequestsWithoutConnections(profile));
        try {
            ProfileConvertUtil.convertProfileToCDMModel(profile, new Connections());
            // An AssertionError is not a ProfileRequestConnectionException, so it escapes the
            // catch and fails the test if conversion returns normally.
            throw new AssertionError("no exception");
        } catch (ProfileConvertUtil.ProfileRequestConnectionException e) {
            // The exception message must name the request that lacks a connection.
            assertTrue(e.getMessage().contains("loose"));
        }
    }

    @Test
    public void attributeKeepsItsOwnPersistedFlagAndDefaultsAreNotStored() {
        AttributeCDMProfileObject attr = departmentObject().getAttributesProfileObjects().get(0);
        assertTrue(attr.isPersisted());
        attr.setPersisted(false);
        assertFalse(attr.isPersisted());
        // The attribute's flag changes on its own: id reads persisted by default, while the
        // department, never set in this fresh setUp, reads false.
        assertFalse(departmentObject().isPersisted());
        // a value equal to its default is removed again
        attr.setPersisted(true);
        // Setting the default value back removes the "persisted" key from the annotation details
        // instead of storing true.
        assertFalse(attr.getProfileAnotation().getDetails().containsKey("persisted"));
    }

    @Test
    public void validatorCollectsProblemsOfApplyingValidators() {
        // The scope map is written as a lambda that returns one validator. That validator applies
        // only to TYPE_JAVA_IDENTIFIER and flags an empty string value with the template "Name {0}
        // empty" and the argument x.
        IProfileObjectValidationScopeMap scope = () -> Collections.singletonList(new IProfileObjectValidationScopeMap.Validator() {
            public boolean appliesTo(Object profileObject, IAnnotationProperty<?, ?> property) {
                return property == CDMProfileObjectPropertyType.TYPE_JAVA_IDENTIFIER;
            }

            public Diagnostic validate(IAnnotationProperty<?, ?> property, Object profileObject, Object value,
                                       IProfileObjectValidationScopeMap s) {
                return "".equals(value) ? new CDMProfileObjectDiagnostic<ComplexTypeCDMProfileObject, String>(
                    CDMProfileObjectPropertyType.TYPE_JAVA_IDENTIFIER, "Name {0} empty", "x") : Diagnostic.OK_INSTANCE;
            }
        });
        CDMProfileObjectValidator validator = CDMProfileObjectValidator.getInstance();
        Diagnostic bad = validator.validate(CDMProfileObjectPropertyType.TYPE_JAVA_IDENTIFIER, departmentObject(), "", scope);
        assertEquals(Diagnostic.ERROR, bad.getSeverity());
        // The problem comes back as a child of the returned diagnostic, with {0} filled in to give
        // "Name x empty".
        assertEquals("Name x empty", bad.getChildren().get(0).getMessage());
        // No validator applies to TYPE_IS_PERSISTED, so validating it gives OK.
        assertEquals(Diagnostic.OK, validator.validate(CDMProfileObjectPropertyType.TYPE_IS_PERSISTED, departmentObject(), Boolean.TRUE, scope).getSeverity());
    }

    /**
     * Stub connection source: every connection name gets type OTHER and AUTHENTICATED security,
     * and null for both the anonymous access key and the mobile backend id.
     */
    private static class Connections implements IProfileConnectionData {
        public ConnectionType getConnectionType(String connectionName) {
            return ConnectionType.OTHER;
        }

        public ConnectionSecurity getConnectionSecurity(String connectionName) {
            return ConnectionSecurity.AUTHENTICATED;
        }

        public String getAnonymousAccessKey(String connectionName) {
            return null;
        }

        public String getMobileBackendId(String connectionName) {
            return null;
        }
    }
}
