// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Contributor, a source of files for a packaging file group, known by its type id.
package oracle.jdeveloper.deploy.contrib;

public class Contributor {
    private final String contributorType;

    public Contributor() { this(""); }
    protected Contributor(String contributorType) { this.contributorType = contributorType; }

    /** A contributor of the given type id (e.g. "5" the project's web content, "9" the application sources). */
    public static Contributor create(String contributorType) { return new Contributor(contributorType); }

    public String getContributorType() { return contributorType; }
}
