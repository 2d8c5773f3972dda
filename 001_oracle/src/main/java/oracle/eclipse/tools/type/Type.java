package oracle.eclipse.tools.type;

import oracle.eclipse.tools.common.NamedObject;

/**
 * A data type: simple (a value) or complex (with attributes).
 */
public interface Type extends NamedObject {
}
