/*
 * Declares the lookups a profile makes by connection name: the connection's type, its security
 * kind, its anonymous access key and its mobile backend id, with the two enums as answers.
 */
package oracle.eclipse.tools.util.rest.profile;

/**
 * What a profile needs to know about the stored connections its requests name.
 */
public interface IProfileConnectionData {

    enum ConnectionType {
        HTTP_BASIC, OAUTH, OTHER
    }

    enum ConnectionSecurity {
        ANONYMOUS, AUTHENTICATED
    }

    ConnectionType getConnectionType(String connectionName);

    ConnectionSecurity getConnectionSecurity(String connectionName);

    String getAnonymousAccessKey(String connectionName);

    String getMobileBackendId(String connectionName);
}
