// Stand-in for the IDE host: oracle.jbo.domain.Number, a plain placeholder the extension compiles against.
package oracle.jbo.domain;

public class Number {
    public Number() {}
}
