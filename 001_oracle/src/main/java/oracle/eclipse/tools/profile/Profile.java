/*
 * Holds a stored profile definition; only its mutable name is kept here.
 */
package oracle.eclipse.tools.profile;

/**
 * A stored profile definition.
 */
public class Profile {

    private String name;

    public Profile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
