package oracle.eclipse.tools.rest.profile;

/**
 * A profile object shown below another one.
 */
public interface ProfileChildObject extends ProfileObject {
}
