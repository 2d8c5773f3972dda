/*
 * A command-line driver that builds a REST profile from live JSON responses and generates business
 * objects from it. It fetches each PATH under the base URL and declares one complex type per
 * resource from the primitive fields of a sample object. It then builds the profile, links each
 * type's find-all operation to the GET request made for its resource, converts the profile to a
 * generator model and runs BusinessObjectGenerator on the project in PROJECT_DIR.
 */
package oracle.maf.impl.cdm.dt.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.eclipse.tools.profile.Profile;
import oracle.eclipse.tools.rest.api.APIPackage;
import oracle.eclipse.tools.rest.api.HTTPMethod;
import oracle.eclipse.tools.rest.api.Path;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.api.Root;
import oracle.eclipse.tools.rest.cdm.profile.CDMProfileManager;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.util.ProfileConvertUtil;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.rest.profile.ProfileRegistryItem;
import oracle.eclipse.tools.rest.runtime.util.ConnectionURIUtil;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Domain;
import oracle.eclipse.tools.type.SimpleType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.type.TypePackage;
import oracle.eclipse.tools.util.rest.profile.IProfileConnectionData;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerator;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;

/**
 * An example caller of the REST profile model: it describes a REST service as a profile (the
 * service under a connection, each resource a path with a GET request, and a type for each
 * resource with the fields of the first object the resource returns), converts the profile with
 * ProfileConvertUtil and hands the result to the business-object generator, which writes the
 * classes and persistence-mapping.xml into the project.
 * <p>
 * Usage: RestProfileExample PROJECT_DIR CONNECTION URL PATH...
 */
public final class RestProfileExample {

    private RestProfileExample() {
    }

    public static void main(String[] args) throws Exception {
        // At least one PATH is required after the project, connection and URL; otherwise the
        // program exits with status 2.
        if (args.length < 4) {
            System.err.println("usage: RestProfileExample PROJECT_DIR CONNECTION URL PATH...");
            System.exit(2);
        }
        // Made absolute so that getName yields the directory's own name for relative paths, which
        // then names the project file.
        File projectDir = new File(args[0]).getAbsoluteFile();
        String connection = args[1];

        // The root is named after the connection, and its single top-level path is the connection
        // URI. Every resource path hangs below it.
        Root root = APIPackage.createRoot(connection);
        Path service = APIPackage.createPath(ConnectionURIUtil.makeConnectionURI(connection));
        root.getPaths().add(service);
        Domain domain = TypePackage.createDomain(connection);
        Map<String, Request> findAll = new HashMap<String, Request>();
        for (int i = 3; i < args.length; i++) {
            // Leading slashes are removed so that "/items" and "items" produce the same path,
            // request and type name. That name also serves as the findAll key.
            String resource = args[i].replaceAll("^/+", "");
            Path path = APIPackage.createPath(resource);
            Request get = APIPackage.createRequest(resource, HTTPMethod.GET);
            path.getRequests().add(get);
            service.getPaths().add(path);
            // Keyed by the same string that names the complex type, so the lookup after profile
            // creation finds the request by type name.
            findAll.put(resource, get);
            ComplexType type = TypePackage.createComplexType(resource);
            // Trailing slashes of the base and leading slashes of the resource are both stripped,
            // so the two are joined by exactly one slash. The response must be JSON, or parsing
            // throws.
            JsonElement payload = JsonParser.parseString(read(new URL(args[2].replaceAll("/+$", "") + "/" + resource)));
            // For an array, the first element is the sample; an empty array gives an empty object
            // and thus a type without attributes. A first element or payload that is not an object
            // makes Gson throw.
            JsonObject row = payload.isJsonArray() ? (payload.getAsJsonArray().size() == 0 ? new JsonObject()
                : payload.getAsJsonArray().get(0).getAsJsonObject()) : payload.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                // Only primitive fields become attributes. Nested objects, arrays and JSON nulls
                // are skipped.
                if (field.getValue().isJsonPrimitive()) {
                    type.getAttributes().add(TypePackage.createAttribute(field.getKey(),
                        simpleType(domain, field.getValue().getAsJsonPrimitive())));
                }
            }
            domain.getTypes().add(type);
        }

        IRESTProfile profile = new CDMProfileManager().createProfile(root, domain, new ProfileRegistryItem(new Profile(connection)));
        // each type's find-all request is the GET of its resource
        ProfileObject domainObject = ((ProfileObject) profile.getProfileModel()).getChildren().get(0);
        for (ProfileChildObject child : domainObject.getChildren()) {
            if (child instanceof ComplexTypeCDMProfileObject) {
                ComplexTypeCDMProfileObject type = (ComplexTypeCDMProfileObject) child;
                // Types not made from a resource argument get a null find-all request from the
                // map.
                type.getCRUDProfileObject().setFindAllProfileObject(findAll.get(((ComplexType) type.getBaseObject()).getName()));
            }
        }

        BusinessObjectGeneratorModel model = ProfileConvertUtil.convertProfileToCDMModel(profile, new PlainConnection());
        // The project file is expected at PROJECT_DIR/<dir name>.jpr, and it becomes the generator
        // project for the run.
        model.setGeneratorProject(new Project(URLFactory.newFileURL(new File(projectDir, projectDir.getName() + ".jpr"))));
        new BusinessObjectGenerator(model).run();
        System.out.println("generated " + model.getDataObjectInfos().size() + " data objects in " + projectDir);
    }

    /** The domain's simple type for a JSON value: string, integer, number or boolean. */
    private static SimpleType simpleType(Domain domain, JsonPrimitive value) {
        // true gives "boolean", "abc" gives "string", "-12" gives "integer". "3.0" and "1e3" give
        // "number", because only an optional minus followed by digits counts as an integer.
        String name = value.isBoolean() ? "boolean" : !value.isNumber() ? "string" :
                      value.getAsString().matches("-?\\d+") ? "integer" : "number";
        // Reuses a simple type the domain already has, so each of the four names is added once no
        // matter how many attributes use it.
        for (Type type : domain.getTypes()) {
            if (type instanceof SimpleType && name.equals(type.getName())) {
                return (SimpleType) type;
            }
        }
        SimpleType type = TypePackage.createSimpleType(name);
        domain.getTypes().add(type);
        return type;
    }

    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The connection of a plain REST service: no mobile backend, no access key. */
    private static final class PlainConnection implements IProfileConnectionData {
        public ConnectionType getConnectionType(String connectionName) {
            return ConnectionType.OTHER;
        }

        public ConnectionSecurity getConnectionSecurity(String connectionName) {
            return ConnectionSecurity.ANONYMOUS;
        }

        public String getAnonymousAccessKey(String connectionName) {
            return null;
        }

        public String getMobileBackendId(String connectionName) {
            return null;
        }
    }
}
