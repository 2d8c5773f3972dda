/*
 * Produces one JSON object describing a quick-deploy manifest entry, in the shape that the Jackson
 * deserializer on the reading side expects. buildJson writes the fields in a fixed order through a
 * Jackson generator into a string buffer, taking the checksum, target location and operation from
 * the configuration reader. The lastModified, staged and version fields are always written as the
 * marker object {".null": true} rather than a JSON null literal.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy.QuickDeployAppManifestConfigurationReader;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;

/**
 * Building the JSON manifest file via Jackson JSON.
 * Jackson JSON is the mechanism used to deserialize the JSON into the entity named
 * by the ".type" field.
 * <p>
 * The embedded Jackson JSON deserialization of JSON to a given Java object entails that we 
 * provide round trip deserialization, we need to be able to produce the JSON within the rules specified
 * by Jackson JSON.
 * </p>
 */
public class ManifestJsonGenerator {


    /**
     * Maps each manifest field to its literal JSON key, which getPrimitiveFieldName returns; for
     * example, TYPE gives ".type".
     */
    public enum JsonFieldName {
        TYPE(".type"),
        CHECKSUM("checksum"),
        TARGET_FILE_LOCATION("targetFileLocation"),
        STAGED("staged"),
        LAST_MODIFIED("lastModified"),
        VERSION("version"),
        OPERATION("operation");

        public String getPrimitiveFieldName() {
            return _fieldName;
        }

        JsonFieldName(String jsonFieldName) {
            _fieldName = jsonFieldName;
        }

        private final String _fieldName;
    }

    public String buildJson(QuickDeployAppManifestConfigurationReader configuration) throws Exception {
        
        JsonFactory jfactory = new JsonFactory();
        JsonGenerator jGenerator = null;
        
        try (Writer writer = new StringWriter();) {
            jGenerator = jfactory.createJsonGenerator(writer);
            // Keys come out in this order: .type, checksum, targetFileLocation, lastModified,
            // staged, version, operation.
            jGenerator.writeStartObject();
            // The .type value names the entity that the deserializer builds from this JSON.
            jGenerator.writeStringField(JsonFieldName.TYPE.getPrimitiveFieldName(), _CLASS_THAT_DRIVES_JSON_DESERIALIZATION);
            jGenerator.writeStringField(JsonFieldName.CHECKSUM.getPrimitiveFieldName(), configuration.getChecksum());
            jGenerator.writeStringField(JsonFieldName.TARGET_FILE_LOCATION.getPrimitiveFieldName(), configuration.getTargetFileLocation());
            _writeLastModifiedField(jGenerator);
            _writeStagedField(jGenerator);
            _writeVersionField(jGenerator);
            jGenerator.writeStringField(JsonFieldName.OPERATION.getPrimitiveFieldName(), configuration.getOperation());
            jGenerator.writeEndObject();
            // The flush must come before reading the writer, because the generator may still hold
            // buffered output.
            jGenerator.flush();
            String manifestContentStr = writer.toString();
            return manifestContentStr;
        }catch (IOException e) {
            // I/O failures are printed and rethrown, while other exceptions from the configuration
            // reader propagate unchanged.
            e.printStackTrace();
            throw e;
        } finally {
            // jGenerator stays null if createJsonGenerator threw, so close is skipped; a failure
            // in close is only printed and does not replace the returned string or a pending
            // exception.
            if(null != jGenerator){
                try {
                    jGenerator.close();
                } catch (IOException e) {
                   e.printStackTrace();
                }
            }
        }
    }

    private void _writeStagedField(JsonGenerator jGenerator) throws IOException {
        _writeFieldWithNullValue(JsonFieldName.STAGED.getPrimitiveFieldName(), jGenerator);
    }


    private void _writeLastModifiedField(JsonGenerator jGenerator) throws IOException {
        _writeFieldWithNullValue(JsonFieldName.LAST_MODIFIED.getPrimitiveFieldName(), jGenerator);
    }


    private void _writeVersionField(JsonGenerator jGenerator) throws IOException {
        _writeFieldWithNullValue(JsonFieldName.VERSION.getPrimitiveFieldName(), jGenerator);
    }


    /**
     * Writes the key and then the marker object as its value, so the caller must already be inside
     * an open object.
     */
    private void _writeFieldWithNullValue(String fieldName, JsonGenerator jGenerator) throws IOException {
        jGenerator.writeFieldName(fieldName);
        _writeMafJsonNullObject(jGenerator);
    }

    // Writes the null marker object {".null": true}.
    private void _writeMafJsonNullObject(JsonGenerator jGenerator) throws IOException {
        String REQUIRED_NULL_KEY_NAME = ".null";
        jGenerator.writeStartObject();
        jGenerator.writeBooleanField(REQUIRED_NULL_KEY_NAME, true);
        jGenerator.writeEndObject();
    }

    private static final String _CLASS_THAT_DRIVES_JSON_DESERIALIZATION =
        "oracle.adfmf.config.client.handler.QuickDeployAppManifestConfiguration";
}
