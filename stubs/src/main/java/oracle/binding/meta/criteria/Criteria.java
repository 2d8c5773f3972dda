// Stand-in for the IDE host: oracle.binding.meta.criteria.Criteria, a plain placeholder the extension compiles against.
package oracle.binding.meta.criteria;

public class Criteria {
    public Criteria() {}
}
