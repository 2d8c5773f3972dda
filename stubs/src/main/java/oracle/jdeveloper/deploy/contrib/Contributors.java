// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Contributors, the contributor list of a packaging file group.
package oracle.jdeveloper.deploy.contrib;

import java.util.ArrayList;
import java.util.List;

public class Contributors {
    private final List<Contributor> contributors = new ArrayList<>();

    public Contributors() {}

    public void add(Contributor c) { contributors.add(c); }
    public Contributor[] getContributors() { return contributors.toArray(new Contributor[0]); }
}
