// Stand-in for the IDE host: oracle.jdeveloper.audit.extension.ExtensionResource, marks an analyzer field the host fills (a Rule by its id).
package oracle.jdeveloper.audit.extension;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExtensionResource {
    String value();
}
