package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.contrib.Processor;
import oracle.jdeveloper.deploy.pkg.contrib.Fileset;

/**
 * A processor visitor that collects the URLs of Fileset objects returned by a processor.
 * This visitor is a stateful object and should not be reused.
 */
public class FilesetContributorVisitor implements Processor.Visitor<Fileset> {

    public FilesetContributorVisitor() {
    }

    /**
     * Every entry of each visited Fileset is appended in order, and duplicates across filesets are
     * kept.
     */
    public void visit(Fileset contributed) {
        final URLPath urlPath = contributed.getURLPath();
        final URL[] entries = urlPath.getEntries();
        for (int idx = 0; idx < entries.length; ++idx) {
            _contributedUrls.add(entries[idx]);
        }
    }

    /**
     * Returns the internal list itself, not a copy, so it keeps growing if the visitor is reused.
     */
    public List<URL> getContributedUrls() {
        return _contributedUrls;
    }

    final List<URL> _contributedUrls = new ArrayList<URL>();
}
