// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.PackagingFileGroup, a file group whose files come from its contributors (folders, projects).
package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.contrib.Contributors;

public class PackagingFileGroup extends FileGroup {
    private Contributors contributors;

    public PackagingFileGroup() {}
    public PackagingFileGroup(String displayName, String internalName) { super(displayName, internalName); }

    public Contributors getContributorList() { return contributors; }
    public void setContributorList(Contributors contribs) { contributors = contribs; }
}
