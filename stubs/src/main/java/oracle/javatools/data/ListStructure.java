// Stand-in for the IDE host: oracle.javatools.data.ListStructure, an ordered list inside a HashStructure.
package oracle.javatools.data;

import java.util.ArrayList;

public class ListStructure extends ArrayList<Object> {
    public ListStructure() {}
    public static ListStructure newInstance() { return new ListStructure(); }
    /** The lock to hold while iterating. */
    public Object iteratorLock() { return this; }
    public ListStructure copy() { ListStructure c = new ListStructure(); for (Object o : this) c.add(HashStructure.copyValue(o)); return c; }
}
